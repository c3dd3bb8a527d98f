package garrolia.activities.triptools;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.webkit.WebView;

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
		DestinationGuideWebViewClient client = new DestinationGuideWebViewClient();
		WebView view = new WebView(page);
		client.onPageStarted(view, URL, null);
		assertFalse(client.shouldOverrideUrlLoading(view, URL));
		client.onPageFinished(view, URL);
	}
}
