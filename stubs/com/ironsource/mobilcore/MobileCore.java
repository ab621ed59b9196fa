package com.ironsource.mobilcore;

import android.app.Activity;

/**
 * Stand-in for the MobileCore SDK, which can't be had here. An interstitial is loaded once init
 * runs and is used up when shown.
 */
public class MobileCore
{
	private static boolean interstitialLoaded = false;
	
	public static enum AD_UNITS
	{
		INTERSTITIAL
	}
	
	public static void init(Activity activity, String devHash, AD_UNITS unit)
	{
		interstitialLoaded = (unit == AD_UNITS.INTERSTITIAL);
	}
	
	public static boolean isInterstitialReady()
	{
		return interstitialLoaded;
	}
	
	public static void showInterstitial(Activity activity)
	{
		interstitialLoaded = false;
	}
}
