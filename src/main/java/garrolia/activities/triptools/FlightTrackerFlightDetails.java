/*
 * Tab-hosting Android activity whose creation runs in a managed Mono type. The static block
 * registers the class and n_onCreate, the constructor activates the managed peer, and onCreate
 * forwards the saved state. The reference list keeps objects reachable for the managed side until
 * monodroidClearReferences empties it.
 */
package garrolia.activities.triptools;

import android.app.TabActivity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class FlightTrackerFlightDetails extends TabActivity implements IGCUserPeer {
	/**
	 * A single entry binding n_onCreate, with its JNI signature, to the managed creation handler.
	 */
	static final String __md_methods;
	/**
	 * Strong references that keep objects from the managed side alive while this activity exists.
	 */
	ArrayList refList;

	// Register the overridden methods with the Mono runtime
	static {
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.TripTools.FlightTrackerFlightDetails, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				FlightTrackerFlightDetails.class, __md_methods);
	}

	public FlightTrackerFlightDetails() throws Throwable {
		// Subclasses activate their own managed peer
		if (getClass() == FlightTrackerFlightDetails.class) {
			// An empty signature with no arguments runs the managed constructor that has no
			// parameters.
			TypeManager.Activate("garroLia.Activities.TripTools.FlightTrackerFlightDetails, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// savedInstanceState is null on a first launch and is forwarded unchanged.
		n_onCreate(savedInstanceState);
	}

	@Override
	public void monodroidAddReference(Object obj) {
		if (refList == null) {
			// Allocated only when the first reference arrives.
			refList = new ArrayList<>();
		}
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences() {
		if (refList != null) {
			refList.clear();
		}
	}

	/**
	 * Implemented by the managed handler that the static block registers.
	 */
	private native void n_onCreate(Bundle savedInstanceState);
}
