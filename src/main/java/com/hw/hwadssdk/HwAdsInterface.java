/*
 * Static facade that forwards banner, interstitial, rewarded-video, listener and analytics calls
 * to the single object returned by HwAdsMain.getInstance(). initSDK passes the context, server URL
 * and tokens to initialize, then logs a Base64 SHA digest of each of the app's signing
 * certificates. The show and query methods keep no state of their own; whether an ad is ready is
 * decided by HwAdsMain.
 */
package com.hw.hwadssdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;

public class HwAdsInterface{
	public HwAdsBannerListener mHwAdsBannerListener;
	public HwAdsInterstitialListener mHwAdsInterstitialListener;
	public HwAdsRewardVideoListener mHwAdsRewardVideoListener;
	
	public static void initSDK(Context context, String serverURL, String appToken, String importantToken, String UACToken, String monetizationToken) {
		Log.i("dev ", "initSDK: 1111111 " + serverURL);
		HwAdsMain.getInstance().initialize(context, serverURL, appToken, importantToken, UACToken, monetizationToken);
		printFacebookHashCode(context);
	}
	/** BANNER */
	public static void showBanner(){
		// A banner is shown only when HwAdsMain reports one loaded; otherwise the call does
		// nothing.
		if(HwAdsMain.getInstance().isBannerLoaded()){
		    HwAdsMain.getInstance().showBanner();
		    
		}
	}

	public static void hideBanner(){
		HwAdsMain.getInstance().hideBanner();
	}
	public static boolean isBannerLoad(){
		return HwAdsMain.getInstance().isBannerLoaded();
	}

	/** INTERSTITIAL */
	public static void showInter(){
		HwAdsMain.getInstance().showInterstitialAd();
	}
	public static boolean isInterLoad(){
		// Readiness comes from canShowInterstitial, not from a separate loaded check.
		return HwAdsMain.getInstance().canShowInterstitial();
	}
	/** REWARD VIDEO */
	public static void showReward(String rewardTag){
		HwAdsMain.getInstance().showRewardAd(rewardTag);
	}
	public static boolean isRewardLoad(){
		return HwAdsMain.getInstance().isRewardReady();
	}	
	/** LISTENER */
	public static void setHwAdsBannerListener(HwAdsBannerListener bannerListener) {
		HwAdsMain.getInstance().setBannerAdsListener(bannerListener);
	}

	public static void setHwAdsInterstitialListener(HwAdsInterstitialListener listener) {
		HwAdsMain.getInstance().setInterstitialAdsListener(listener);
	}
	
	public static void setHwAdsRewardedVideoListener(HwAdsRewardVideoListener listener) {
		HwAdsMain.getInstance().setRewardVideoAdsListener(listener);
	}
	/** ANALYTICS */
	public static void HwAnalyticsEvent(String category, String action, String label)
	{

	    HwAdsMain.getInstance().logAnalyticsEvent(category, action, label);
	}

	private static void printFacebookHashCode(Context context){
		try {
			// GET_SIGNATURES fills info.signatures, and one digest line is logged per signature.
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			Signature[] signature = info.signatures;
			for (Signature sig : signature) {
				// A fresh digest for each signature keeps every hash independent of the ones
				// before it.
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(sig.toByteArray());
				String str = Base64.encodeToString(md.digest(), Base64.DEFAULT);

				Log.i("facebook HashCode: ", str);
			}
		} catch (Exception e) {
			// Any failure, such as an unknown package or digest algorithm, is logged and swallowed
			// so initSDK still returns normally.
			Log.e("HwAdsInterface", "printFacebookHashCode: ",e );
			e.printStackTrace();
		}
	}


}
