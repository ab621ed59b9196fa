/*
 * Wraps MobileCore's static interstitial calls as an AdAdapter so AdNetwork can try it, by
 * priority, when pacing lets an interstitial through. Construction starts the SDK, isReady asks
 * whether an interstitial is loaded and showAd shows it, while the lifecycle callbacks do nothing
 * and back presses are never consumed.
 */
package app.ads.mediation;

import android.app.Activity;

import com.ironsource.mobilcore.MobileCore;

/**
 * Supports interstitials only. isAvailable, showAdIfReady and the video methods always return
 * false.
 */
public class MobileCoreAdapter extends AdAdapter
{
	public MobileCoreAdapter(Activity activity, int networkId, AdNetwork network, String devHash, MobileCore.AD_UNITS unit)
	{
		super(activity, networkId, network);
		
		// init runs in the constructor, so the SDK is set up as soon as AdNetwork adds this
		// adapter and isReady can be asked at once.
		MobileCore.init(activity, devHash, unit);
	}

	@Override
	public boolean isReady()
	{
		return MobileCore.isInterstitialReady();
	}

	@Override
	public boolean showAd(Activity activity, boolean force)
	{
		// The true result is unconditional; AdNetwork calls this only after isReady and stops
		// trying lower-priority adapters once it returns true.
		MobileCore.showInterstitial(activity);
		
		return true;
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
		return false;
	}

	@Override
	public boolean showRewardedAd(boolean force, String placement)
	{
		return false;
	}

	@Override
	public void onCreate(Activity activity)
	{
		
	}

	@Override
	public void onStart(Activity activity)
	{
		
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
}
