package com.unity3d.ads.android;

/**
 * Stand-in for the Unity Ads SDK's listener, which can't be had here.
 */
public interface IUnityAdsListener
{
	public void onFetchCompleted();
	public void onFetchFailed();
	public void onHide();
	public void onShow();
	public void onVideoCompleted(String rewardKey, boolean skipped);
	public void onVideoStarted();
}
