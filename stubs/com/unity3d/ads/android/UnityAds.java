package com.unity3d.ads.android;

import android.app.Activity;

/**
 * Stand-in for the Unity Ads SDK, which can't be had here. A video is ready once init runs and
 * plays to its end at once when shown; show() returns false when none is ready.
 */
public class UnityAds
{
	// Public so a test can deliver what the network would send later.
	public static IUnityAdsListener listener = null;
	
	// Public so a test can take the video away, as the network does when it has none to give.
	public static boolean videoLoaded = false;
	
	private static boolean initialized = false;
	private static String rewardKey = null;
	
	public static void init(Activity activity, String gameId, IUnityAdsListener listener)
	{
		UnityAds.listener = listener;
		initialized = true;
		videoLoaded = true;
		
		listener.onFetchCompleted();
	}
	
	public static boolean canShow()
	{
		return initialized;
	}
	
	public static boolean canShowAds()
	{
		return videoLoaded;
	}
	
	public static void setZone(String zoneId, String rewardKey)
	{
		UnityAds.rewardKey = rewardKey;
	}
	
	public static void changeActivity(Activity activity)
	{
		
	}
	
	public static boolean show()
	{
		if(!canShow() || !canShowAds())
			return false;
		
		listener.onShow();
		listener.onVideoStarted();
		listener.onVideoCompleted(rewardKey, false);
		listener.onHide();
		return true;
	}
}
