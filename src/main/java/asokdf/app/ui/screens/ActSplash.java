package asokdf.app.ui.screens;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.ads.mediation.AdManager;

import java.util.UUID;

/**
 * The app's start screen. Gives the user a stable id, then starts the ads.
 */
public class ActSplash extends Activity
{
	public static String userId = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Made on the first start and read back after, so Supersonic sees one user throughout.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		userId = prefs.getString("user_id", null);
		
		if(userId == null)
		{
			userId = UUID.randomUUID().toString();
			prefs.edit().putString("user_id", userId).commit();
		}
		
		// userId is set first, so Supersonic starts active.
		AdManager.init(this);
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		
		AdManager.onPause(this);
	}
}
