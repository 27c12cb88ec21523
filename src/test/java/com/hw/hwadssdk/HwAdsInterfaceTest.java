/*
 * Robolectric tests drive the static HwAdsInterface calls and check logs, Adjust's on-disk queue
 * and the order of listener callbacks. record builds a proxy that appends each method name invoked
 * on it to mCalls. init starts the SDK and drains the main looper, so posted load callbacks have
 * run before each assertion.
 */
package com.hw.hwadssdk;

import static com.hw.hwadssdk.HwAdsInterface.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.lang.reflect.Proxy;
import java.nio.file.*;

@RunWith(RobolectricTestRunner.class)
public class HwAdsInterfaceTest {
	private final Application mApp = RuntimeEnvironment.getApplication();
	private String mCalls = "";

	private <T> T record(Class<T> type) {
		// The name prefix is stripped, so onRewardedVideoLoadSuccess is recorded as "LoadSuccess
		// ". The handler's String result is ignored for these void methods.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> mCalls += method.getName().replaceAll("on(Banner|Interstitial|RewardedVideo)", "") + " "));
	}

	private void init(String serverURL) {
		// "evt123" is the event token that the analytics test later searches for in Adjust's
		// queue.
		initSDK(mApp, serverURL, "appToken1234", "evt123", "", "");
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void hashCodes() {
		PackageInfo info = Shadows.shadowOf(mApp.getPackageManager()).getInternalMutablePackageInfo(mApp.getPackageName());
		// Sets two signatures; the second log under the tag is compared, and then a null signature
		// array is run through init.
		info.signatures = new Signature[]{new Signature("01"), new Signature("02")};
		init("url");
		assertEquals("xOohuzZbvur18sZUiD5W0R5DxE4=\n", ShadowLog.getLogsForTag("facebook HashCode: ").get(1).msg);
		info.signatures = null;
		init("url");
	}

	@Test
	public void analytics() throws Exception {
		Shadows.shadowOf(mApp).grantPermissions("android.permission.INTERNET");
		init("url");
		HwAnalyticsEvent("c", "a", "l");
		Path queue = mApp.getFileStreamPath("AdjustIoPackageQueue").toPath();
		String content = "";
		// Polls up to 50 times at 100 ms each, about 5 s in all, because Adjust writes its queue
		// off the test thread.
		for(int i = 0; i < 50 && !content.contains("evt123"); i++){
			Thread.sleep(100);
			content = Files.exists(queue) ? new String(Files.readAllBytes(queue)) : "";
		}
		assertTrue(content.contains("{\"category\":\"c\",\"action\":\"a\",\"label\":\"l\"}"));
	}

	@Test
	public void banner() {
		setHwAdsBannerListener(record(HwAdsBannerListener.class));
		init("url");
		showBanner();
		hideBanner();
		init("");
		showBanner();
		// Loaded comes from the first init and Failed from the second; showBanner and hideBanner
		// add no callbacks.
		assertEquals("Loaded Failed ", mCalls);
		assertEquals(2, ShadowLog.getLogsForTag("StandInAdNetwork").size());
	}

	@Test
	public void interstitial() {
		setHwAdsInterstitialListener(record(HwAdsInterstitialListener.class));
		init("url");
		assertTrue(isInterLoad());
		showInter();
		showInter();
		// Both shows post before the looper drains, so their two sequences arrive back to back
		// after the first Loaded.
		ShadowLooper.idleMainLooper();
		assertEquals("Loaded " + "Shown Dismissed Loaded ".repeat(2), mCalls);
	}

	@Test
	public void rewardedVideo() {
		setHwAdsRewardedVideoListener(record(HwAdsRewardVideoListener.class));
		init("url");
		showReward("coins");
		init("");
		showReward("coins");
		ShadowLooper.idleMainLooper();
		// The second init drains the first show's four callbacks before its LoadFailure; the last
		// show then sees mLoaded false and posts only PlaybackError.
		assertEquals("LoadSuccess Started Completed Closed LoadSuccess LoadFailure PlaybackError ", mCalls);
	}
}
