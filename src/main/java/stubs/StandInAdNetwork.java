/*
 * Simulates an ad network. start marks ads as loaded when the server URL is non-empty and reports
 * that result to each registered listener. The show methods replay a fixed callback sequence.
 * Every callback is posted to the main Looper, so it runs after the current call returns, and only
 * for a listener that was non-null when it was posted.
 */
package stubs;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.hw.hwadssdk.HwAdsBannerListener;
import com.hw.hwadssdk.HwAdsInterstitialListener;
import com.hw.hwadssdk.HwAdsRewardVideoListener;

import java.util.function.Consumer;

/** Stand-in for the ad network's SDK: it fetches and draws nothing. */
public class StandInAdNetwork{
	public HwAdsBannerListener mBannerListener;
	public HwAdsInterstitialListener mInterstitialListener;
	public HwAdsRewardVideoListener mRewardedListener;
	public boolean mLoaded;

	public void start(String serverURL) {
		// A null or empty URL gives false: "url" loads, but "" fails.
		mLoaded = !TextUtils.isEmpty(serverURL);
		post(mBannerListener, mLoaded ? HwAdsBannerListener::onBannerLoaded : HwAdsBannerListener::onBannerFailed);
		post(mInterstitialListener, mLoaded ? HwAdsInterstitialListener::onInterstitialLoaded : HwAdsInterstitialListener::onInterstitialFailed);
		post(mRewardedListener, mLoaded ? HwAdsRewardVideoListener::onRewardedVideoLoadSuccess : HwAdsRewardVideoListener::onRewardedVideoLoadFailure);
	}

	public void setBannerShown(boolean shown) {
		Log.i("StandInAdNetwork", "banner " + (shown ? "shown" : "hidden"));
	}

	public void showInterstitial() {
		// When nothing is loaded, nothing is posted, so the listener gets no error callback.
		if(mLoaded){
			post(mInterstitialListener, listener -> {
				listener.onInterstitialShown();
				listener.onInterstitialDismissed();
				// Ends with Loaded so the listener sees the ad ready for the next show.
				listener.onInterstitialLoaded();
			});
		}
	}

	public void showRewarded(String placement) {
		// When not loaded, the only callback is the playback error.
		post(mRewardedListener, !mLoaded ? HwAdsRewardVideoListener::onRewardedVideoPlaybackError : listener -> {
			listener.onRewardedVideoStarted();
			listener.onRewardedVideoCompleted();
			listener.onRewardedVideoClosed();
			listener.onRewardedVideoLoadSuccess();
		});
	}

	private <T> void post(T listener, Consumer<T> call) {
		if(listener != null){
			// The listener is captured now, so replacing the field later does not redirect
			// callbacks that are already posted.
			new Handler(Looper.getMainLooper()).post(() -> call.accept(listener));
		}
	}
}
