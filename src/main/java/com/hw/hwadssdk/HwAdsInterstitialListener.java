/*
 * Callbacks an app implements to follow an interstitial ad from loading through dismissal.
 */
package com.hw.hwadssdk;

public interface HwAdsInterstitialListener {

    void onInterstitialLoaded();

    void onInterstitialFailed();

    void onInterstitialShown();

    void onInterstitialClicked();

    void onInterstitialDismissed();
}
