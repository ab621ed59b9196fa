package com.google.android.gms.ads.doubleclick;

/**
 * Stand-in for Google's interstitial ad, which can't be had here. It is loaded when made and no
 * longer loaded once shown.
 */
public class PublisherInterstitialAd
{
	private boolean loaded = true;
	
	public boolean isLoaded()
	{
		return loaded;
	}
	
	public void show()
	{
		loaded = false;
	}
}
