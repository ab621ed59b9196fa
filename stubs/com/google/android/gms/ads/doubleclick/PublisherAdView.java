package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Google's banner view, which can't be had here. It only keeps whether it is paused.
 */
public class PublisherAdView extends View
{
	public boolean paused = false;
	
	public PublisherAdView(Context context)
	{
		super(context);
	}
}
