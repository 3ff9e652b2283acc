/*
 * Drives the app in Robolectric from the launcher activity through the splash screen's permission
 * request to home. It then checks home's buttons, the privacy popup menu, and the privacy policy
 * page both online and offline. Each test starts fresh through launch() or home() from the base
 * class. Screens are followed by reading the intent the previous screen started. Time passes only
 * by idling the main looper, so the splash delay is measured exactly rather than waited for.
 */
package carol.cardmaker.businesscardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import carolbusinesscards.classes.BusinessCardData;

/** Launch, home, the privacy menu and the privacy page. */
public class LaunchHomePrivacyTest extends AppTest {

	@Test
	public void launcherOpensHomeFourSecondsAfterPermissions() throws Exception {
		Activity splash = launch();
		assertEquals(BusinessSplashActivity.class, splash.getClass());
		// The splash asks for all three permissions in one request under code 201.
		assertEquals(201, shadowOf(splash).getLastRequestedPermission().requestCode);
		assertEquals(java.util.Arrays.asList(PERMISSIONS),
				java.util.Arrays.asList(shadowOf(splash).getLastRequestedPermission().requestedPermissions));
		// This start is taken off the list so the next one read belongs to home.
		shadowOf(splash).getNextStartedActivity(); // the permission dialog

		int granted = PackageManager.PERMISSION_GRANTED;
		// The grant result is delivered by hand, with all three entries granted.
		splash.onRequestPermissionsResult(201, PERMISSIONS, new int[] { granted, granted, granted });
		// At 3.9 s nothing has started; the extra 0.1 s reaches 4 s and starts home. Changing the
		// splash delay breaks this pair.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
		assertNull(shadowOf(splash).peekNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Activity home = next(splash, BusinessMainActivity.class);
		assertTrue(splash.isFinishing());
		System.out.println("Screen opened: " + home.getClass().getSimpleName());
	}

	@Test
	public void deniedPermissionToastsAndCloses() throws Exception {
		Activity splash = launch();
		// One denied entry (-1) among three is enough to toast and close. The expected text must
		// match the toast exactly.
		splash.onRequestPermissionsResult(201, PERMISSIONS, new int[] { 0, -1, 0 });
		assertEquals("Premission not granted", ShadowToast.getTextOfLatestToast());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backOnSplashCancelsTheStart() throws Exception {
		// Permissions are granted up front so the splash goes straight into its delay. A back
		// press during the delay must leave nothing started, even 5 s later.
		shadowOf(app).grantPermissions(PERMISSIONS);
		Activity splash = launch();
		splash.onBackPressed();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void homeButtonsOpenTheirScreens() throws Exception {
		BusinessMainActivity home = home();
		// Each card button sets BusinessCardData.cardType before opening its card chooser, "sc"
		// for standard and "vc" for vertical.
		home.findViewById(R.id.ivsc).performClick();
		assertEquals("sc", BusinessCardData.cardType);
		next(home, BusinessSelectStandardCardActivity.class);
		home.findViewById(R.id.ivvc).performClick();
		assertEquals("vc", BusinessCardData.cardType);
		next(home, BusinessSelectVerticalCardActivity.class);
		home.findViewById(R.id.ivmc).performClick();
		next(home, BusinessSave_Images_ShowActivity.class);
		assertEquals(3, openMenu(home).getCount());
	}

	/** Taps the privacy button and returns the list that its popup shows. */
	private ListView openMenu(BusinessMainActivity home) {
		home.findViewById(R.id.ivprivacy).performClick();
		// The popup's content view is the ListView of menu items.
		return (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
	}

	/**
	 * Items are matched by menu id rather than position, so reordering the menu does not break the
	 * tests. The id is also passed as the row id.
	 */
	private void tapMenuItem(BusinessMainActivity home, int id) {
		ListView menu = openMenu(home);
		for (int i = 0; i < menu.getCount(); i++)
			if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == id)
				menu.performItemClick(null, i, id);
	}

	@Test
	public void privacyMenuItems() throws Exception {
		BusinessMainActivity home = home();
		tapMenuItem(home, R.id.privacy);
		next(home, BusinessPrivacyPolicyActivity.class);

		tapMenuItem(home, R.id.rateus);
		Intent rate = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// Rate-us opens a market URI built from the package name.
		assertEquals("market://details?id=carol.cardmaker.businesscardmaker", rate.getDataString());

		tapMenuItem(home, R.id.tellfriend);
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Tell-a-friend wraps a text/plain send in a chooser. Its text is the tellafriend string
		// followed directly by the package name.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals(home.getString(R.string.tellafriend) + "carol.cardmaker.businesscardmaker",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	private BusinessPrivacyPolicyActivity openPolicy() throws Exception {
		BusinessMainActivity home = home();
		tapMenuItem(home, R.id.privacy);
		return next(home, BusinessPrivacyPolicyActivity.class);
	}

	@Test
	public void policyPageLoadsOnlineAndLeaves() throws Exception {
		BusinessPrivacyPolicyActivity policy = openPolicy();
		// Online, the page loads a web URL and keeps the progress dialog up until onPageFinished,
		// which the test calls itself.
		String url = shadowOf(policy.webView).getLastLoadedUrl();
		assertTrue(url, url.startsWith("http"));
		assertTrue(policy.progressDialog.isShowing());
		shadowOf(policy.webView).getWebViewClient().onPageFinished(policy.webView, url);
		assertFalse(policy.progressDialog.isShowing());
		policy.findViewById(R.id.fback).performClick();
		assertTrue(policy.isFinishing());
	}

	@Test
	public void policyPageOfflineLoadsTheBundledCopy() throws Exception {
		ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device look offline, so the page loads its bundled asset
		// and toasts.
		shadowOf(manager).setActiveNetworkInfo(null);
		BusinessPrivacyPolicyActivity policy = openPolicy();
		assertEquals("file:///android_asset/Privacypolicy.html",
				shadowOf(policy.webView).getLastLoadedUrl());
		assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
		// Opening the asset proves the bundled copy exists; open throws if the file is missing.
		app.getAssets().open("Privacypolicy.html").close();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
