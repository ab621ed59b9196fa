/*
 * Serves interstitials and a bottom banner through the Tappx helpers, which return Google
 * Publisher ad objects. An interstitial is configured at construction only if requested, and a
 * fresh one is configured after each show. The banner is built lazily on first request, then
 * paused and resumed with the activity. The availability and rewarded video calls always return
 * false.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.tappx.TAPPXAdBanner;
import com.tappx.TAPPXAdInterstitial;

public class TappxAdapter extends AdAdapter
{
	private PublisherInterstitialAd interstitial = null;
	private PublisherAdView banner = null;
	private String placementId;
	
	public TappxAdapter(Activity activity, int networkId, AdNetwork network, String placementId, boolean interstitial, boolean banner)
	{
		super(activity, networkId, network);
		
		this.placementId = placementId;
		
		if(interstitial)
			this.interstitial = TAPPXAdInterstitial.Configure(activity, placementId, null);
	}

	@Override
	public boolean isReady()
	{
		// With interstitials disabled at construction this stays null, so readiness is false; any
		// exception from the ad object also counts as not ready.
		if(interstitial == null)
			return false;
		
		try
		{
			return interstitial.isLoaded();
		}
		catch(Exception e){}
		
		return false;
	}

	@Override
	public boolean showAd(Activity activity, boolean force)
	{
		try
		{
			if(interstitial == null)
				return false;
			
			TAPPXAdInterstitial.Show(interstitial);
			// Replaces the object just shown so the next isReady checks a new ad; if Show throws,
			// the old object stays and false is returned.
			this.interstitial = TAPPXAdInterstitial.Configure(activity, placementId, null);
			
			return true;
		}
		catch(Exception e){}
		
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
	
	public View getBannerView()
	{
		if(banner == null)
			banner = TAPPXAdBanner.ConfigureAndShowAtBottom(context, null, placementId);
		
		return banner;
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
		if(banner != null)
			TAPPXAdBanner.Resume(banner);
	}

	@Override
	public void onPause(Activity activity)
	{
		if(banner != null)
			TAPPXAdBanner.Pause(banner);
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
