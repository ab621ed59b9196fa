package app.ads.mediation;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.ironsource.mobilcore.MobileCore;

import java.util.ArrayList;

/**
 * Holds one adapter a network, tried from the highest priority down, paces interstitials and hands
 * the adapters' events to AdManager.
 */
public class AdNetwork
{
	private int skipCalls, everyCalls;
	private long minDelay;
	private int interstitialCalls = 0;
	private long lastShown = -1;
	
	// Both lists are kept in priority order, highest first.
	ArrayList<AdAdapter> adapters = new ArrayList<AdAdapter>();
	private ArrayList<Integer> priorities = new ArrayList<Integer>();
	
	public AdNetwork(int skipCalls, int everyCalls, long minDelay, int unused1, int unused2, int unused3, int unused4, int unused5)
	{
		this.skipCalls = skipCalls;
		this.everyCalls = everyCalls;
		this.minDelay = minDelay;
	}
	
	private void add(AdAdapter adapter, int priority)
	{
		// Placed after every adapter of the same or a higher priority, so ties keep the order added.
		int i = 0;
		while(i < priorities.size() && priorities.get(i) >= priority)
			i++;
		
		adapters.add(i, adapter);
		priorities.add(i, priority);
	}
	
	public void addMobileCore(Activity activity, int priority, String devHash, MobileCore.AD_UNITS unit)
	{
		add(new MobileCoreAdapter(activity, NetworkId.MOBILECORE.ordinal(), this, devHash, unit), priority);
	}
	
	public void addUnityAds(Activity activity, int priority, String id, String zoneId, String zoneName)
	{
		add(new UnityAdapter(activity, NetworkId.UNITYADS.ordinal(), this, id, zoneId, zoneName), priority);
	}
	
	public void addSupersonic(Activity activity, int priority, String appKey, String userId, boolean interstitials, boolean videos)
	{
		add(new SupersonicAdapter(activity, NetworkId.SSONIC.ordinal(), this, appKey, userId, interstitials, videos), priority);
	}
	
	public void addTappx(Activity activity, int priority, String placementId, boolean interstitial, boolean banner)
	{
		add(new TappxAdapter(activity, NetworkId.TAPPX.ordinal(), this, placementId, interstitial, banner), priority);
	}
	
	public void addKeyPairNetwork(Activity activity, int priority, String appId, String appSignature, boolean interstitials, boolean videos, boolean banners)
	{
		// Neither this network nor its SDK is named anywhere, so there is no adapter to add.
	}
	
	public void addAppKeyNetwork(Activity activity, int priority, String appKey, boolean interstitials, boolean videos)
	{
		// Neither this network nor its SDK is named anywhere, so there is no adapter to add.
	}
	
	public boolean showInterstitial(Activity activity)
	{
		interstitialCalls++;
		
		// The first skipCalls calls pass, then only every everyCalls-th call tries, and never
		// sooner than minDelay after the last interstitial shown.
		if(interstitialCalls <= skipCalls || (interstitialCalls - skipCalls - 1) % everyCalls != 0)
			return false;
		
		long now = SystemClock.elapsedRealtime();
		
		if(lastShown >= 0 && now - lastShown < minDelay)
			return false;
		
		for(AdAdapter adapter : adapters)
		{
			if(adapter.isReady() && adapter.showAd(activity, false))
			{
				lastShown = now;
				return true;
			}
		}
		
		return false;
	}
	
	public boolean showOfferwall(Activity activity)
	{
		for(AdAdapter adapter : adapters)
		{
			if(adapter.isAvailable())
				return adapter.showAdIfReady(activity, false);
		}
		
		return false;
	}
	
	public boolean showVideo(String placement)
	{
		for(AdAdapter adapter : adapters)
		{
			if(adapter.canShowVideo())
				return adapter.showRewardedAd(false, placement);
		}
		
		return false;
	}
	
	public boolean isVideoReady(String placement)
	{
		for(AdAdapter adapter : adapters)
		{
			if(adapter.canShowVideo())
				return true;
		}
		
		return false;
	}
	
	public View getBanner(NetworkId id)
	{
		// Only Tappx has a banner.
		for(AdAdapter adapter : adapters)
		{
			if(adapter.networkId == id.ordinal() && adapter instanceof TappxAdapter)
				return ((TappxAdapter) adapter).getBannerView();
		}
		
		return null;
	}
	
	public void onPause(Activity activity)
	{
		for(AdAdapter adapter : adapters)
			adapter.onPause(activity);
	}
	
	public void onAdEvent(int type, float credits, String placement)
	{
		AdManager.dispatchEvent(type, credits, placement);
	}
	
	public static enum NetworkId
	{
		MOBILECORE, STARTAPP, AIRPUSH, LEADBOLT, CHARTBOOST, UNITYADS, APPLOVIN, ADMOB, VUNGLE,
		ADCOLONY, MMEDIA, MOPUB, SSONIC, TAPPX, APPODEAL
	}
}
