package app.ads.mediation;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import asokdf.app.ui.screens.ActSplash;

import com.ironsource.mobilcore.MobileCore;

import java.util.ArrayList;

/**
 * Static entry point that owns one shared AdNetwork and the list of event listeners.
 */
public class AdManager
{
	public static AdNetwork network = null;
	
	private static SharedPreferences prefs = null;
	private static Activity activity;
	private static Activity lastActivity = null;
	private static ArrayList<AdEventListener> listeners = new ArrayList<AdEventListener>();
	
	public static void init(Activity activity)
	{
		// Runs once. Later calls, even with another activity, keep the first network and activity.
		if(AdManager.network != null)
			return;
		
		AdManager.activity = activity;
		
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		
		network = new AdNetwork(0, 3, 10000L, 0, 0, 1, 0, 1);
		
		network.addMobileCore(activity, 99, "YOUR_MOBILECORE_DEV_HASH", MobileCore.AD_UNITS.INTERSTITIAL);
		network.addKeyPairNetwork(activity, 999, "YOUR_APP_ID", "YOUR_APP_SIGNATURE", true, true, true);
		network.addUnityAds(activity, 99, "YOUR_UNITY_GAME_ID", "rewardedVideoZone", "default");
		// Supersonic stays inactive if ActSplash.userId is still null here, because its adapter
		// needs a user id.
		network.addSupersonic(activity, 9, "YOUR_SUPERSONIC_APP_KEY", ActSplash.userId, false, true);
		network.addAppKeyNetwork(activity, 99999, "YOUR_APP_KEY", true, true);
		network.addTappx(activity, 999999999, "YOUR_TAPPX_AD_UNIT", true, true);
	}
	
	public static boolean showInterstitial(Activity activity)
	{
		init(activity);
		
		return (network != null ? network.showInterstitial(activity) : false);
	}
	
	public static boolean showOfferwall(Activity activity)
	{
		init(activity);
		
		return (network != null ? network.showOfferwall(activity) : false);
	}
	
	public static boolean showVideo(Activity activity, String placement)
	{
		// Recorded before init so the activity is kept even on the first call.
		lastActivity = activity;
		init(activity);
		
		// Relies on init having created network.
		return network.showVideo(placement);
	}
	
	public static boolean isVideoReady(Activity activity, String placement)
	{
		// Does not call init, so it returns false until another call has created network.
		return (network != null ? network.isVideoReady(placement) : false);
	}
	
	public static View getBanner(AdSource src)
	{
		View view = null;
		
		// Null and NADA give no banner, as does any call made before init.
		if(src == null || src == AdSource.NADA || network == null)
			return null;
		
		// Each source maps to the NetworkId of the same name. A source with no branch returns
		// null.
		if(src == AdSource.MOBILECORE)
			view = network.getBanner(AdNetwork.NetworkId.MOBILECORE);
		else if(src == AdSource.STARTAPP)
			view = network.getBanner(AdNetwork.NetworkId.STARTAPP);
		else if(src == AdSource.AIRPUSH)
			view = network.getBanner(AdNetwork.NetworkId.AIRPUSH);
		else if(src == AdSource.LEADBOLT)
			view = network.getBanner(AdNetwork.NetworkId.LEADBOLT);
		else if(src == AdSource.CHARTBOOST)
			view = network.getBanner(AdNetwork.NetworkId.CHARTBOOST);
		else if(src == AdSource.UNITYADS)
			view = network.getBanner(AdNetwork.NetworkId.UNITYADS);
		else if(src == AdSource.APPLOVIN)
			view = network.getBanner(AdNetwork.NetworkId.APPLOVIN);
		else if(src == AdSource.ADMOB)
			view = network.getBanner(AdNetwork.NetworkId.ADMOB);
		else if(src == AdSource.VUNGLE)
			view = network.getBanner(AdNetwork.NetworkId.VUNGLE);
		else if(src == AdSource.ADCOLONY)
			view = network.getBanner(AdNetwork.NetworkId.ADCOLONY);
		else if(src == AdSource.MMEDIA)
			view = network.getBanner(AdNetwork.NetworkId.MMEDIA);
		else if(src == AdSource.MOPUB)
			view = network.getBanner(AdNetwork.NetworkId.MOPUB);
		else if(src == AdSource.SSONIC)
			view = network.getBanner(AdNetwork.NetworkId.SSONIC);
		else if(src == AdSource.TAPPX)
			view = network.getBanner(AdNetwork.NetworkId.TAPPX);
		else if(src == AdSource.APPODEAL)
			view = network.getBanner(AdNetwork.NetworkId.APPODEAL);
		
		return view;
	}
	
	public static void addListener(AdEventListener listener)
	{
		// Duplicates are allowed, and each registration receives the event. remove drops one
		// registration at a time.
		listeners.add(listener);
	}
	
	public static void removeListener(AdEventListener listener)
	{
		listeners.remove(listener);
	}
	
	public static void dispatchEvent(int type, float credits, String placement)
	{
		// Listeners are called in registration order on the calling thread.
		for(int i = 0; i < listeners.size(); i++)
			listeners.get(i).onCreditsEarned(type, credits, placement);
	}
	
	public static void onPause(Activity activity)
	{
		if(network != null)
			network.onPause(activity);
	}
	
	/**
	 * 
	 * Interface implemented by listeners wishing to receive event updates from the Ad Network
	 *
	 */
	public static interface AdEventListener
	{
		/**
		 * Called by the Ad Network when an ad event occurs, such as a video being viewed or cancelled,
		 * or offerwall credits being earned by the user.
		 * <p>
		 * NOTE: the reported credit amount is not the same as the cumulative amount and must be handled by listeners!
		 * 
		 * @param type		An integer giving you the event update type
		 * @param amt		A float of the current credit reward
		 * @param placement	A string of the placement identifier tied to the update event
		 */
		public abstract void onCreditsEarned(int type, float amt, String placement);
	}
	
	/**
	 * 
	 * Enumerator providing all supported advertisement providers for banner views
	 *
	 */
	public static enum AdSource
	{
		NADA, MOBILECORE, STARTAPP, AIRPUSH, LEADBOLT, CHARTBOOST, UNITYADS, APPLOVIN, ADMOB, VUNGLE,
		ADCOLONY, MMEDIA, MOPUB, SSONIC, TAPPX, APPODEAL
	}
}
