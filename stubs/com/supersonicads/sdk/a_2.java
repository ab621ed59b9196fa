package com.supersonicads.sdk;

import android.app.Activity;

/**
 * Stand-in for the Supersonic SDK's factory, which can't be had here.
 */
public class a_2
{
	public static b_2 a(Activity activity)
	{
		return new b_2();
	}
}
