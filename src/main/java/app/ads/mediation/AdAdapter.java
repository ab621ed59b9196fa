/*
 * Defines the common contract that every ad network wrapper follows. It covers readiness and show
 * calls for interstitials and for rewarded video, plus forwarding of activity lifecycle events.
 * Shared fields hold the owning network, its id and the default shared preferences.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public abstract class AdAdapter
{
	protected int networkId;
	protected AdNetwork network;
	/**
	 * Both fields start as the constructing activity; context is the one subclasses use where no
	 * activity is passed in.
	 */
	protected Activity activity, context;
	protected String placement;
	protected SharedPreferences prefs;
	
	public AdAdapter(Activity activity, int networkId, AdNetwork network)
	{
		this.activity = activity;
		this.context = activity;
		this.networkId = networkId;
		this.network = network;
		
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
	}
	
	public abstract boolean isReady();
	public abstract boolean showAd(Activity activity, boolean force);
	
	public abstract boolean isAvailable();
	public abstract boolean showAdIfReady(Activity activity, boolean force);
	
	public abstract boolean canShowVideo();
	public abstract boolean showRewardedAd(boolean force, String placement);
	
	public abstract void onCreate(Activity activity);
	public abstract void onStart(Activity activity);
	public abstract void onResume(Activity activity);
	public abstract void onPause(Activity activity);
	public abstract void onDestroy(Activity activity);
	public abstract void onStop(Activity activity);
	public abstract boolean onBackPressed(Activity activity);
}
