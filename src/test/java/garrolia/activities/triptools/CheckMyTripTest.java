package garrolia.activities.triptools;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.webkit.WebView;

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
		CheckMyTripWebViewClient client = new CheckMyTripWebViewClient();
		WebView view = new WebView(page);
		client.onPageStarted(view, URL, null);
		assertFalse(client.shouldOverrideUrlLoading(view, URL));
		client.onPageFinished(view, URL);
	}
}
