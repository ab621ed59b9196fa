/*
 * Connects UnityAds for rewarded video only; the interstitial calls always return false. The SDK
 * is initialised in the constructor with an inner listener, and showRewardedAd selects the
 * configured zone before showing. The listener turns a finished video into a credit event for the
 * owning AdNetwork. onStart passes each new activity to the SDK so later shows use it.
 */
package app.ads.mediation;

import android.app.Activity;

import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

public class UnityAdapter extends AdAdapter
{
	private UnityListener listener;
	private String zoneId, zoneName;
	
	public UnityAdapter(Activity activity, int networkId, AdNetwork network, String id, String zoneId, String zoneName)
	{
		super(activity, networkId, network);
		
		this.zoneId = zoneId;
		this.zoneName = zoneName;
		
		listener = new UnityListener();
		
		UnityAds.init(activity, id, listener);
	}

	@Override
	public boolean isReady()
	{
		return false;
	}

	@Override
	public boolean showAd(Activity activity, boolean force)
	{
		return false;
	}

	@Override
	public boolean isAvailable()
	{
		return false;
	}

	@Override
	public boolean showAdIfReady(Activity activity, boolean force)
	{
		return false;
	}

	@Override
	public boolean canShowVideo()
	{
		return UnityAds.canShow() && UnityAds.canShowAds();
	}

	@Override
	public boolean showRewardedAd(boolean force, String placement)
	{
		// Kept so the completion callback, which arrives later, can report its event under this
		// placement.
		this.placement = placement;
		UnityAds.setZone(zoneId, zoneName);
		
		return UnityAds.show();
	}

	@Override
	public void onCreate(Activity activity)
	{
		
	}

	@Override
	public void onStart(Activity activity)
	{
		UnityAds.changeActivity(activity);
	}

	@Override
	public void onResume(Activity activity)
	{
		
	}

	@Override
	public void onPause(Activity activity)
	{
		
	}

	@Override
	public void onDestroy(Activity activity)
	{
		
	}

	@Override
	public void onStop(Activity activity)
	{
		
	}

	@Override
	public boolean onBackPressed(Activity activity)
	{
		return false;
	}
	
	private class UnityListener implements IUnityAdsListener
	{

		@Override
		public void onFetchCompleted()
		{
			
		}

		@Override
		public void onFetchFailed()
		{
			
		}

		@Override
		public void onHide()
		{
			
		}

		@Override
		public void onShow()
		{
			
		}

		@Override
		public void onVideoCompleted(String id, boolean skipped)
		{
			// A skipped video reports type 1 with no credits. A full view adds a fixed 15 to the
			// stored total, so 30 becomes 45, and reports type 0 with 15.
			if(skipped)
			{
				network.onAdEvent(1, 0, placement);
			}
			else
			{
				float total = prefs.getFloat("unity_ads_video_credits", 0) + 15;
				prefs.edit().putFloat("unity_ads_video_credits", total).commit();
				
				network.onAdEvent(0, 15, placement);
			}
		}

		@Override
		public void onVideoStarted()
		{
			
		}
	}
}
