/*
 * Test helpers that drive Android screens under Robolectric as the system or a user would. start
 * resolves a class name through the app's package manager and runs the screen through create,
 * start and resume. The other helpers act on a screen that is already started, or on a
 * WebViewClient or adapter built apart from any screen. They share no state, so they can be called
 * in any order.
 */
package garrolia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Starts screens as Android does, from an Intent resolved through the app's manifest.
 */
public final class Screens
{
	private Screens()
	{
	}

	/** Creates, starts and resumes the screen that the manifest declares under name. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T start(String name) throws ClassNotFoundException
	{
		// The Intent names its class explicitly, so resolveActivity matches it only if the
		// manifest declares that class; otherwise it gives null and the next assert fails with the
		// name.
		Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		assertNotNull(name + " is not declared in the manifest", info);
		// The cast is unchecked, so a caller that expects the wrong screen type fails only where
		// it assigns the result, as FlightTrackerTest does with FlightTrackerDetails.
		Class<T> type = (Class<T>) Class.forName(info.activityInfo.name);
		T screen = Robolectric.buildActivity(type, intent).setup().get();
		// A screen that finishes itself while it starts fails here.
		assertFalse(screen.isFinishing());
		return screen;
	}

	/** Starts the screen named name from caller for a result, and hands that result back to caller. */
	public static void returnResult(Activity caller, String name)
	{
		Intent intent = new Intent().setClassName(caller, name);
		// receiveResult finds request code 1 from this same Intent and calls caller's
		// onActivityResult with RESULT_OK and an empty Intent; the named screen itself is never
		// created.
		caller.startActivityForResult(intent, 1);
		Shadows.shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, new Intent());
	}

	/** Back is consumed on its way down, and the screen finishes when it is let go. */
	public static void pressBack(Activity screen)
	{
		assertTrue(screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// The result of the up event is not checked; only the finishing state that follows is.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(screen.isFinishing());
	}

	/** Drives client through one page of screen; the URL is left for the WebView to load. */
	public static WebView loadPage(Activity screen, WebViewClient client, String url)
	{
		// The WebView never loads url, so only client's callbacks run, in the order that a real
		// page load sends them.
		WebView view = new WebView(screen);
		client.onPageStarted(view, url, null);
		// False means the client leaves the URL for the WebView to load rather than handling it
		// itself.
		assertFalse(client.shouldOverrideUrlLoading(view, url));
		client.onPageFinished(view, url);
		return view;
	}

	/** An adapter with no managed rows has none. */
	public static void assertNoRows(BaseAdapter adapter)
	{
		assertEquals(0, adapter.getCount());
		// With a count of 0, index 0 is out of range, yet each accessor must answer null or 0
		// instead of throwing.
		assertNull(adapter.getItem(0));
		assertEquals(0, adapter.getItemId(0));
		assertNull(adapter.getView(0, null, null));
	}
}
