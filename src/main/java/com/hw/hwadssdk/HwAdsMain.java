/*
 * Wraps Adjust tracking and an ad network behind one eagerly created shared instance. initialize
 * stores the event token, starts Adjust in production mode, then starts the network with the
 * server URL. logAnalyticsEvent reads the stored token, so it must follow initialize. The show
 * calls forward to the network, and all three readiness checks read the same mLoaded flag.
 */
package com.hw.hwadssdk;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;

import stubs.StandInAdNetwork;

public class HwAdsMain{
	private static final HwAdsMain sInstance = new HwAdsMain();
	private final StandInAdNetwork mAdNetwork = new StandInAdNetwork();
	private String mImportantToken;

	public static HwAdsMain getInstance() {
		return sInstance;
	}

	public void initialize(Context context, String serverURL, String appToken, String importantToken, String UACToken, String monetizationToken) {
		mImportantToken = importantToken;
		AdjustConfig config = new AdjustConfig(context, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION);
		config.setOnAttributionChangedListener(new NoOpAttributionListener());
		Adjust.onCreate(config);
		// Listeners must be registered before this call, because start reports the load result
		// only to listeners already set.
		mAdNetwork.start(serverURL);
	}

	public void logAnalyticsEvent(String category, String action, String label) {
		// mImportantToken stays null until initialize runs; the category, action and label are
		// sent as callback parameters.
		AdjustEvent event = new AdjustEvent(mImportantToken);
		event.addCallbackParameter("category", category);
		event.addCallbackParameter("action", action);
		event.addCallbackParameter("label", label);
		Adjust.trackEvent(event);
	}

	public boolean isBannerLoaded() {
		return mAdNetwork.mLoaded;
	}

	public void showBanner() {
		mAdNetwork.setBannerShown(true);
	}

	public void hideBanner() {
		mAdNetwork.setBannerShown(false);
	}

	/**
	 * Uses the same flag as isBannerLoaded: one load result covers banner, interstitial and
	 * rewarded ads.
	 */
	public boolean canShowInterstitial() {
		return mAdNetwork.mLoaded;
	}

	public void showInterstitialAd() {
		mAdNetwork.showInterstitial();
	}

	public boolean isRewardReady() {
		return mAdNetwork.mLoaded;
	}

	public void showRewardAd(String rewardTag) {
		mAdNetwork.showRewarded(rewardTag);
	}

	/**
	 * Registering after initialize misses the load callback but still receives later show
	 * callbacks.
	 */
	public void setBannerAdsListener(HwAdsBannerListener listener) {
		mAdNetwork.mBannerListener = listener;
	}

	public void setInterstitialAdsListener(HwAdsInterstitialListener listener) {
		mAdNetwork.mInterstitialListener = listener;
	}

	public void setRewardVideoAdsListener(HwAdsRewardVideoListener listener) {
		mAdNetwork.mRewardedListener = listener;
	}
}
