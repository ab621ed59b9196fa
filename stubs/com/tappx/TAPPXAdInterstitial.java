package com.tappx;

import android.app.Activity;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * Stand-in for the Tappx SDK's interstitials, which can't be had here. A configured ad is loaded
 * at once.
 */
public class TAPPXAdInterstitial
{
	public static PublisherInterstitialAd Configure(Activity activity, String adUnit, Object listener)
	{
		return new PublisherInterstitialAd();
	}
	
	public static void Show(PublisherInterstitialAd ad)
	{
		ad.show();
	}
}
