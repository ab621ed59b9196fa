package com.supersonicads.sdk;

import android.app.Activity;

import java.util.Map;

/**
 * Stand-in for the Supersonic SDK, which can't be had here. The offerwall and a video are ready
 * once started; a video plays to its end at once.
 */
public class b_2
{
	// Public so a test can deliver what the network would send later, such as offerwall credits.
	public static com.supersonicads.sdk.b.b offerwallListener = null;
	public static com.supersonicads.sdk.b.d videoListener = null;
	
	private boolean offerwallReady = false;
	
	public void a(String appKey, String userId, Map params, com.supersonicads.sdk.b.b listener)
	{
		offerwallListener = listener;
		offerwallReady = true;
		
		listener.a();
	}
	
	public boolean c()
	{
		return offerwallReady;
	}
	
	public void b()
	{
		offerwallListener.b();
	}
	
	public void a(String appKey, String userId, Map params, com.supersonicads.sdk.b.d listener)
	{
		videoListener = listener;
		
		listener.a(new com.supersonicads.sdk.data.a_2());
	}
	
	public void a()
	{
		videoListener.a(15);
		videoListener.d();
	}
	
	public void a(Activity activity)
	{
		
	}
	
	public void b(Activity activity)
	{
		
	}
}
