/*
 * Callbacks an app implements to follow rewarded-video loading, playback, clicks, errors, closing
 * and completion.
 */
package com.hw.hwadssdk;

public interface HwAdsRewardVideoListener {

	void onRewardedVideoLoadSuccess();

    void onRewardedVideoLoadFailure();

    void onRewardedVideoStarted();

    void onRewardedVideoPlaybackError();

    void onRewardedVideoClicked();

    void onRewardedVideoClosed();

    void onRewardedVideoCompleted();
}
