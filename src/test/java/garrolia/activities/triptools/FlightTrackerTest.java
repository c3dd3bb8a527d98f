/*
 * Starts the flight tracker screens from the manifest and checks that the airport list adapter has
 * no rows, whichever constructor builds it. It also drives the details screen through a dialog
 * request, a returned result and Back.
 */
package garrolia.activities.triptools;

import static org.junit.Assert.assertNull;

import android.app.Activity;

import garrolia.activities.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlightTrackerTest
{
	@Test
	public void flightTrackerScreensStartAndForwardTheirCallbacks() throws Throwable
	{
		Screens.start("garrolia.activities.triptools.AirportSelection");
		Activity list = Screens.start("garrolia.activities.triptools.FlightTrackerAirportDetailsList");
		Screens.assertNoRows(new FlightTrackerAirportDetailsListAdapter());
		Screens.assertNoRows(new FlightTrackerAirportDetailsListAdapter(list));

		FlightTrackerDetails details = Screens.start("garrolia.activities.triptools.FlightTrackerDetails");
		// Dialog id 1 must give no dialog.
		assertNull(details.onCreateDialog(1));
		Screens.returnResult(details, "garrolia.activities.triptools.FlightTrackerFlightDetails");
		Screens.start("garrolia.activities.triptools.FlightTrackerFlightDetails");
		// Back still has to finish the details screen after it has received the flight details
		// result.
		Screens.pressBack(details);
	}
}
