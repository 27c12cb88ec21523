package com.hw.hwadssdk;

/**
 * Callbacks for the banner lifecycle, registered through setHwAdsBannerListener.
 */
public interface HwAdsBannerListener {

	void onBannerLoaded();

	void onBannerFailed();
}
