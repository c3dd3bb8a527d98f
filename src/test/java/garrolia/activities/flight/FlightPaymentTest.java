/*
 * Starts each flight payment screen from the manifest and runs the payment WebViewClient through a
 * page load and then a failed host lookup. The process and error screens must finish on Back, and
 * the ticket screen must start without finishing.
 */
package garrolia.activities.flight;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import garrolia.activities.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlightPaymentTest
{
	static final String URL = "https://payment.example/pay";

	@Test
	public void paymentScreensStartAndForwardTheirCallbacks() throws Throwable
	{
		Activity process = Screens.start("garrolia.activities.flight.PaymentProcess");
		PaymentProcessWebViewClient client = new PaymentProcessWebViewClient();
		WebView view = Screens.loadPage(process, client, URL);
		// The error is reported on the same view and URL as the page that just loaded.
		client.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "Host not found", URL);
		Screens.pressBack(process);

		Screens.pressBack(Screens.start("garrolia.activities.flight.PaymentError"));
		Screens.start("garrolia.activities.flight.TicketComplete");
	}
}
