/*
 * Starts the destination guide screens from the manifest and checks that the details screen
 * finishes on Back.
 */
package garrolia.activities.triptools;

import android.app.Activity;

import garrolia.activities.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DestinationGuideTest
{
	static final String URL = "https://guide.example/city";

	@Test
	public void destinationGuideScreensStartAndForwardTheirCallbacks() throws Throwable
	{
		Screens.start("garrolia.activities.triptools.DestinationGuideCitySelection");
		Screens.pressBack(Screens.start("garrolia.activities.triptools.DestinationGuideDetails"));

		Activity page = Screens.start("garrolia.activities.triptools.DestinationGuideWebView");
		// The client is built apart from the screen, which only supplies the WebView's context.
		Screens.loadPage(page, new DestinationGuideWebViewClient(), URL);
	}
}
