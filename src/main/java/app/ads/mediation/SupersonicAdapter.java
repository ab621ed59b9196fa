/*
 * Wraps an SDK object created in the constructor and drives it for interstitials, rewarded video
 * and offerwall credits, reporting outcomes to the owning AdNetwork through onAdEvent. When userId
 * is null nothing is set up, and every public method returns false or does nothing, which is why
 * each one checks userId first. Video readiness comes from a flag that the inner listener flips on
 * SDK callbacks. Credit totals are kept in shared preferences, so offerwall totals and video
 * rewards accumulate across runs.
 */
package app.ads.mediation;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.supersonicads.sdk.b_2;

import java.util.HashMap;

public class SupersonicAdapter extends AdAdapter
{
	private b_2 sdk;
	private String appKey = "";
	private String userId = null;
	/**
	 * Set true and false only by the listener callbacks, so it stays false until the SDK calls
	 * back.
	 */
	private boolean videoAvailable = false;
	private SupersonicListener listener = null;
	
	HashMap<String, String> extraParams = null;
	
	public SupersonicAdapter(Activity activity, int networkId, AdNetwork network, String appKey, String userId, boolean interstitials, boolean videos)
	{
		super(activity, networkId, network);
		
		if(userId != null)
		{
			this.appKey = appKey;
			this.userId = userId;
			
			sdk = com.supersonicads.sdk.a_2.a(activity);
					
			listener = new SupersonicListener();
			
			// The same listener is registered under two interface casts, once per enabled feature;
			// with both flags false the SDK object is created but nothing is registered.
			if(interstitials)
				sdk.a(appKey, userId, null, (com.supersonicads.sdk.b.b) listener);
			
			if(videos)
				sdk.a(appKey, userId, null, (com.supersonicads.sdk.b.d) listener);
		}
	}
	
	@Override
	public boolean isReady()
	{
		return (userId == null ? false : sdk.c());
	}

	@Override
	public boolean showAd(Activity activity, boolean force)
	{
		if(userId == null)
			return false;
		
		sdk.b();
		
		return true;
	}

	@Override
	public boolean isAvailable()
	{
		return (userId == null ? false : isReady());
	}

	@Override
	public boolean showAdIfReady(Activity activity, boolean force)
	{
		return (userId == null ? false : showAd(activity, force));
	}

	@Override
	public boolean canShowVideo()
	{
		return (userId == null ? false : isVideoAvailable());
	}

	@Override
	public boolean showRewardedAd(boolean force, String placement)
	{
		return (userId == null ? false : showVideoAd(force, placement));
	}
	
	public boolean isVideoAvailable()
	{
		return (userId == null ? false : videoAvailable);
	}
	
	public boolean showVideoAd(boolean force, String placement)
	{
		if(userId == null)
			return false;
		
		// Stored so that listener callbacks firing later, during playback, can tag their events
		// with this placement.
		this.placement = placement;
		sdk.a();
		
		return true;
	}

	@Override
	public void onCreate(Activity activity)
	{
		if(userId == null)
			return;
	}

	@Override
	public void onStart(Activity activity)
	{
		if(userId == null)
			return;
	}

	@Override
	public void onResume(Activity activity)
	{
		if(userId == null || sdk == null || activity == null)
			return;
		
		sdk.b(activity);
	}

	@Override
	public void onPause(Activity activity)
	{
		if(userId == null || sdk == null || activity == null)
			return;
		
		sdk.a(activity);
	}

	@Override
	public void onDestroy(Activity activity)
	{
		if(userId == null)
			return;
	}

	@Override
	public void onStop(Activity activity)
	{
		if(userId == null)
			return;
	}

	@Override
	public boolean onBackPressed(Activity activity)
	{
		if(userId == null)
			return false;
		
		return false;
	}

	private class SupersonicListener implements com.supersonicads.sdk.b.b, com.supersonicads.sdk.b.c, com.supersonicads.sdk.b.d
	{
		/**
		 * Set by the credit callback and cleared by d(), so d() can tell whether the view that
		 * just ended paid out.
		 */
		private boolean rewardGranted = false;

		@Override
		public void a()
		{
			
		}

		@Override
		public void a(String message)
		{
			network.onAdEvent(4, 0, placement);
		}

		@Override
		public boolean a(int credits, int totalCredits, boolean totalFlag)
		{
			// Reloads prefs from context if they are missing; without prefs nothing is stored and
			// false is returned.
			if(prefs == null && context != null)
				prefs = PreferenceManager.getDefaultSharedPreferences(context);
				
			float total = 0;
			
			if(prefs != null)
			{
				// only the difference to the stored total is reported
				if(totalCredits > prefs.getFloat("super_sonic_offerwall_credits", 0))
				{
					// Example: a stored 40 and a totalCredits of 55 give total 15, store 55 and
					// report type 2 with 15; a repeat call with 55 fails the check and returns
					// false.
					total = totalCredits - prefs.getFloat("super_sonic_offerwall_credits", 0);

					prefs.edit().putFloat("super_sonic_offerwall_credits", totalCredits).commit();

					network.onAdEvent(2, total, placement);

					return true;
				}
			}

			return false;
		}

		@Override
		public void b(String message)
		{
			network.onAdEvent(3, 0, placement);
		}

		@Override
		public void b()
		{
			
		}

		@Override
		public void a(String message, String details)
		{
		
		}

		@Override
		public void a(com.supersonicads.sdk.data.a_2 data)
		{
			videoAvailable = true;
		}

		@Override
		public void c(String message)
		{
			videoAvailable = false;
		}

		@Override
		public void c()
		{
			videoAvailable = false;
		}

		@Override
		public void a(int credits)
		{
			rewardGranted = true;
			
			// Each call adds the reported credits to the stored total.
			float total = prefs.getFloat("super_sonic_video_credits", 0) + credits;
			prefs.edit().putFloat("super_sonic_video_credits", total).commit();
			
			network.onAdEvent(0, credits, placement);
		}

		@Override
		public void d()
		{
			// Reports type 1 with zero credits only when no credit callback came since the last
			// d(), then resets the flag for the next view.
			if(!rewardGranted)
				network.onAdEvent(1, 0, placement);
			
			rewardGranted = false;
		}

		@Override
		public void b(String message, String details)
		{
			
		}

		@Override
		public void e()
		{
			
		}

		@Override
		public void f()
		{
			
		}

		@Override
		public void a(boolean available)
		{
			
		}

		@Override
		public void d(String message)
		{
			
		}

		@Override
		public void g()
		{
			
		}

		@Override
		public void e(String message)
		{
			
		}

		@Override
		public void h()
		{
			
		}
	}
}
