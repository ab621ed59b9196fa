package com.tappx;

import android.content.Context;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * Stand-in for the Tappx SDK's banners, which can't be had here.
 */
public class TAPPXAdBanner
{
	public static PublisherAdView ConfigureAndShowAtBottom(Context context, Object listener, String adUnit)
	{
		return new PublisherAdView(context);
	}
	
	public static void Pause(PublisherAdView banner)
	{
		banner.paused = true;
	}
	
	public static void Resume(PublisherAdView banner)
	{
		banner.paused = false;
	}
}
