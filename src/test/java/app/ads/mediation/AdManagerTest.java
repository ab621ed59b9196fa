/*
 * Drives the mediation through ActSplash and AdManager's static API under Robolectric and checks
 * what reaches the caller and the listener. Each test begins with no network, no user id and one
 * registered listener; start() launches ActSplash, whose onCreate builds the network, while
 * ownNetwork swaps in a network with fixed pacing so a test can add only the adapters it needs.
 */
package app.ads.mediation;

import static org.junit.Assert.*;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;

import asokdf.app.ui.screens.ActSplash;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.ironsource.mobilcore.MobileCore;
import com.supersonicads.sdk.b_2;
import com.unity3d.ads.android.UnityAds;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Each use from ActSplash through AdManager, with the stand-ins in stubs/ as the networks.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest
{
	private ArrayList<String> events = new ArrayList<String>();
	/**
	 * Records each dispatched event as "type amount placement", so a test can compare the whole
	 * sequence through the list's toString.
	 */
	private AdManager.AdEventListener listener = (type, amt, placement) -> events.add(type + " " + amt + " " + placement);
	/**
	 * Kept after start() so a test can drive the same activity's later lifecycle, as
	 * pauseReachesTappxBanner does with pause().
	 */
	private ActivityController<ActSplash> splash;
	
	@Before
	public void setUp()
	{
		// AdManager is static and outlives a test, so each one starts it anew.
		AdManager.network = null;
		ActSplash.userId = null;
		AdManager.addListener(listener);
	}
	
	@After
	public void tearDown()
	{
		AdManager.removeListener(listener);
	}
	
	private ActSplash start()
	{
		splash = Robolectric.buildActivity(ActSplash.class).setup();
		return splash.get();
	}
	
	private AdNetwork ownNetwork()
	{
		// Pacing here is skipCalls 0, everyCalls 3, minDelay 10000 ms: calls 1, 4, 7 and so on may
		// show, each at least ten seconds after the last ad shown.
		AdManager.network = new AdNetwork(0, 3, 10000L, 0, 0, 1, 0, 1);
		return AdManager.network;
	}
	
	@Test
	public void startGivesStableUserIdAndAdaptersByPriority()
	{
		start();
		String first = ActSplash.userId;
		assertNotNull(first);
		
		// Clearing the static id makes the second start read it back from the preferences; a new
		// UUID would fail the equality check.
		ActSplash.userId = null;
		start();
		assertEquals(first, ActSplash.userId);
		
		ArrayList<AdAdapter> adapters = AdManager.network.adapters;
		assertEquals(4, adapters.size());
		assertTrue(adapters.get(0) instanceof TappxAdapter);
		// MobileCore and Unity share priority 99 and keep the order they were added in.
		assertTrue(adapters.get(1) instanceof MobileCoreAdapter);
		assertTrue(adapters.get(2) instanceof UnityAdapter);
		assertTrue(((SupersonicAdapter) adapters.get(3)).isVideoAvailable());
	}
	
	@Test
	public void interstitialIsPaced()
	{
		Activity activity = start();
		
		// Tappx, the highest priority, shows; MobileCore keeps its ad.
		assertTrue(AdManager.showInterstitial(activity));
		assertTrue(MobileCore.isInterstitialReady());
		assertFalse(AdManager.showInterstitial(activity));
		assertFalse(AdManager.showInterstitial(activity));
		
		// The results fit every-third-call pacing with a ten-second gap: call 4 is eligible by
		// count but only five seconds have passed, calls 5 and 6 are off-count, and call 7 comes
		// ten seconds after call 1.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
		assertFalse(AdManager.showInterstitial(activity));
		
		ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
		assertFalse(AdManager.showInterstitial(activity));
		assertFalse(AdManager.showInterstitial(activity));
		assertTrue(AdManager.showInterstitial(activity));
	}
	
	@Test
	public void interstitialFallsToLowerPriorityAfterSkippedCalls()
	{
		Activity activity = start();
		AdManager.network = new AdNetwork(2, 1, 0L, 0, 0, 1, 0, 1);
		// Pacing is skip 2, every 1, no delay, and Tappx has interstitials off, so calls 1 and 2
		// are skipped, call 3 falls through to MobileCore and uses up its ad, and call 4 finds
		// nothing ready.
		AdManager.network.addTappx(activity, 999999999, "unit", false, true);
		AdManager.network.addMobileCore(activity, 99, "hash", MobileCore.AD_UNITS.INTERSTITIAL);
		
		assertFalse(AdManager.showInterstitial(activity));
		assertFalse(AdManager.showInterstitial(activity));
		assertTrue(AdManager.showInterstitial(activity));
		assertFalse(MobileCore.isInterstitialReady());
		assertFalse(AdManager.showInterstitial(activity));
	}
	
	@Test
	public void offerwallReportsCreditDifference()
	{
		Activity activity = start();
		assertFalse(AdManager.showOfferwall(activity));
		
		ownNetwork().addSupersonic(activity, 9, "key", ActSplash.userId, true, false);
		// Seeds a stored total of 40; the reported total of 55 must produce one type 2 event of
		// 15, the difference, and repeating the same total must return false and add nothing.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putFloat("super_sonic_offerwall_credits", 40).commit();
		assertTrue(AdManager.showOfferwall(activity));
		
		assertTrue(b_2.offerwallListener.a(55, 55, true));
		assertFalse(b_2.offerwallListener.a(55, 55, true));
		assertEquals("[2 15.0 null]", events.toString());
		assertEquals(55, PreferenceManager.getDefaultSharedPreferences(activity).getFloat("super_sonic_offerwall_credits", 0), 0);
	}
	
	@Test
	public void videoFromUnityThenSupersonic()
	{
		Activity activity = start();
		
		assertTrue(AdManager.showVideo(activity, "level"));
		UnityAds.listener.onVideoCompleted("default", true);
		assertEquals(15, PreferenceManager.getDefaultSharedPreferences(activity).getFloat("unity_ads_video_credits", 0), 0);
		// Taking Unity's video away makes its adapter, third in priority order as the first test
		// checks, refuse a rewarded ad.
		UnityAds.videoLoaded = false;
		assertFalse(AdManager.network.adapters.get(2).showRewardedAd(false, "level"));
		
		// Replacing the network leaves Supersonic as the only adapter, so the "shop" video must
		// come from it.
		ownNetwork().addSupersonic(activity, 9, "key", ActSplash.userId, false, true);
		assertTrue(AdManager.showVideo(activity, "shop"));
		b_2.videoListener.d();
		// One reward of 15 (type 0) and one type 1 event per video, in the order the videos ran.
		assertEquals("[0 15.0 level, 1 0.0 level, 0 15.0 shop, 1 0.0 shop]", events.toString());
	}
	
	@Test
	public void videoReadyOnlyOnceNetworkExists()
	{
		// A plain activity leaves AdManager without a network, since setUp cleared it and
		// ActSplash never ran.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		assertFalse(AdManager.isVideoReady(activity, "level"));
		
		start();
		assertTrue(AdManager.isVideoReady(activity, "level"));
	}
	
	@Test
	public void bannerOnlyFromTappx()
	{
		assertNull(AdManager.getBanner(AdManager.AdSource.TAPPX));
		start();
		
		View banner = AdManager.getBanner(AdManager.AdSource.TAPPX);
		assertTrue(banner instanceof PublisherAdView);
		assertSame(banner, AdManager.getBanner(AdManager.AdSource.TAPPX));
		assertNull(AdManager.getBanner(AdManager.AdSource.NADA));
		assertNull(AdManager.getBanner(null));
		assertNull(AdManager.getBanner(AdManager.AdSource.MOBILECORE));
		assertNull(AdManager.getBanner(AdManager.AdSource.STARTAPP));
	}
	
	@Test
	public void listenerAddedTwiceHearsTwice()
	{
		// setUp already registered this listener, so it now hears event 3 twice; one removal drops
		// only one registration, so event 4 still arrives once.
		AdManager.addListener(listener);
		AdManager.dispatchEvent(3, 0, "p");
		AdManager.removeListener(listener);
		AdManager.dispatchEvent(4, 0, "p");
		assertEquals("[3 0.0 p, 3 0.0 p, 4 0.0 p]", events.toString());
	}
	
	@Test
	public void pauseReachesTappxBanner()
	{
		start();
		PublisherAdView banner = (PublisherAdView) AdManager.getBanner(AdManager.AdSource.TAPPX);
		
		// Pausing ActSplash runs AdManager.onPause, which passes the pause through the network to
		// each adapter and so to the Tappx banner.
		splash.pause();
		assertTrue(banner.paused);
	}
	
	@Test
	public void supersonicWithoutUserIdStaysInactive()
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ownNetwork().addSupersonic(activity, 9, "key", null, true, true);
		
		// With skip 0 the first call is eligible by count, so the false results come from
		// Supersonic staying inactive without a user id, not from pacing.
		assertFalse(AdManager.showInterstitial(activity));
		assertFalse(AdManager.showOfferwall(activity));
		assertFalse(AdManager.showVideo(activity, "level"));
		AdManager.onPause(activity);
		assertTrue(events.isEmpty());
	}
}
