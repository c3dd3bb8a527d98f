/*
 * Checks how the hotel wrappers pair with the stubbed TypeManager. A second Activate on a wrapper
 * that is already built must be refused with IllegalStateException. That refusal shows that the
 * constructor already paired the instance under a registered name, because an unregistered name
 * would give IllegalArgumentException first. It also checks that the adapter's reference list
 * fills and clears on demand.
 */
package garrolia.activities.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mono.android.TypeManager;

@RunWith(RobolectricTestRunner.class)
public class PeerContractTest
{
	static final String DETAILS = "garroLia.Activities.Hotel.HotelDetails, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null";
	static final String ADAPTER = "garroLia.Activities.Hotel.HotelCustomListAdapter, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null";
	static final String ACTIVITY = "Android.App.Activity, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065";
	/**
	 * The static initializer of ManagedHotelDetails registers this name, which the wrappers
	 * themselves never use.
	 */
	static final String SUBCLASS = "Tests.ManagedHotelDetails, Tests";

	static class ManagedHotelDetails extends HotelDetails
	{
		static
		{
			// An empty methods string binds no natives, because its single empty line is skipped.
			// The registration runs when the class is initialized, before any constructor, so the
			// Activate call below finds the name.
			mono.android.Runtime.register(SUBCLASS, ManagedHotelDetails.class, "");
		}

		ManagedHotelDetails() throws Throwable
		{
			// This runs after the HotelDetails constructor, so it succeeds only if that
			// constructor left this instance unpaired; otherwise constructing the subclass throws.
			TypeManager.Activate(SUBCLASS, "", this, new Object[0]);
		}
	}

	@Test
	public void eachInstanceGetsOnePeerOfItsOwnType() throws Throwable
	{
		HotelDetails exact = new HotelDetails();
		// exact was already paired under DETAILS by its constructor, so this second pairing is
		// refused.
		assertThrows(IllegalStateException.class, () -> TypeManager.Activate(DETAILS, "", exact, new Object[0]));

		// The base wrapper leaves a subclass to activate alone, or the subclass's own call is refused.
		HotelDetails subclass = new ManagedHotelDetails();
		assertThrows(IllegalStateException.class, () -> TypeManager.Activate(SUBCLASS, "", subclass, new Object[0]));
	}

	@Test
	public void adapterActivatesWithItsActivity() throws Throwable
	{
		// The activity is only built, not set up, because it serves only as the adapter's
		// constructor argument.
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		HotelCustomListAdapter adapter = new HotelCustomListAdapter(activity);
		// ACTIVITY is a one-type signature that matches the one argument, so the length check
		// passes and the duplicate check decides the outcome.
		assertThrows(IllegalStateException.class,
				() -> TypeManager.Activate(ADAPTER, ACTIVITY, adapter, new Object[]{activity}));
	}

	@Test
	public void referencesAreKeptUntilCleared() throws Throwable
	{
		HotelCustomListAdapter adapter = new HotelCustomListAdapter();
		adapter.monodroidClearReferences();
		// Clearing before any reference is added leaves refList null, so the list is created only
		// on the first add.
		assertNull(adapter.refList);

		adapter.monodroidAddReference("row");
		adapter.monodroidAddReference("row");
		// Duplicates are kept: adding the same string twice gives a size of 2.
		assertEquals(2, adapter.refList.size());
		adapter.monodroidClearReferences();
		// Once the list exists, clearing empties it rather than setting it back to null.
		assertEquals(0, adapter.refList.size());
	}
}
