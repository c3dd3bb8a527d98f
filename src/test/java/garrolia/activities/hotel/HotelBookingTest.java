package garrolia.activities.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.BaseAdapter;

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
		for (BaseAdapter adapter : new BaseAdapter[]{new HotelCustomListAdapter(), new HotelCustomListAdapter(list)})
		{
			assertEquals(0, adapter.getCount());
			assertNull(adapter.getItem(0));
			assertEquals(0, adapter.getItemId(0));
			assertNull(adapter.getView(0, null, null));
		}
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
