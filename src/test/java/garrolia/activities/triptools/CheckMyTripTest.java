/*
 * Checks that the fill-details screen finishes on Back, and that the trip web page screen starts
 * while its WebViewClient passes a page load through.
 */
package garrolia.activities.triptools;

import android.app.Activity;

import garrolia.activities.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckMyTripTest
{
	static final String URL = "https://trips.example/booking";

	@Test
	public void checkMyTripScreensStartAndForwardTheirCallbacks() throws Throwable
	{
		Screens.pressBack(Screens.start("garrolia.activities.triptools.CheckMyTripFillDetails"));

		Activity page = Screens.start("garrolia.activities.triptools.CheckMyTripWebView");
		Screens.loadPage(page, new CheckMyTripWebViewClient(), URL);
	}
}
