/*
 * Starts each hotel booking screen from the manifest in booking order and checks that the list
 * adapter has no rows, whichever constructor builds it. Guest details must accept an OK result,
 * and the confirmation and voucherless payment screens must finish on Back.
 */
package garrolia.activities.hotel;

import android.app.Activity;

import garrolia.activities.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotelBookingTest
{
	@Test
	public void bookingScreensStartAndForwardTheirCallbacks() throws Throwable
	{
		Screens.start("garrolia.activities.hotel.HotelCitySelection");
		Activity list = Screens.start("garrolia.activities.hotel.CustomList");
		Screens.assertNoRows(new HotelCustomListAdapter());
		Screens.assertNoRows(new HotelCustomListAdapter(list));
		Screens.start("garrolia.activities.hotel.HotelDetails");

		Activity guest = Screens.start("garrolia.activities.hotel.HotelGuestDetails");
		// returnResult never creates the display screen, so the next line starts it on its own.
		Screens.returnResult(guest, "garrolia.activities.hotel.HotelGuestDetailsDisplay");
		Screens.start("garrolia.activities.hotel.HotelGuestDetailsDisplay");

		Screens.pressBack(Screens.start("garrolia.activities.hotel.HotelConfirmation"));
		Screens.pressBack(Screens.start("garrolia.activities.hotel.HotelPaymentDoneWithoutVoucher"));
		Screens.start("garrolia.activities.hotel.HotelErrorPage");
	}
}
