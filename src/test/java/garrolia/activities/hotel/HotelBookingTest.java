package garrolia.activities.hotel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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
		Intent display = new Intent().setClassName(guest, "garrolia.activities.hotel.HotelGuestDetailsDisplay");
		guest.startActivityForResult(display, 1);
		shadowOf(guest).receiveResult(display, Activity.RESULT_OK, new Intent());
		Screens.start("garrolia.activities.hotel.HotelGuestDetailsDisplay");

		Screens.pressBack(Screens.start("garrolia.activities.hotel.HotelConfirmation"));
		Screens.pressBack(Screens.start("garrolia.activities.hotel.HotelPaymentDoneWithoutVoucher"));
		Screens.start("garrolia.activities.hotel.HotelErrorPage");
	}
}
