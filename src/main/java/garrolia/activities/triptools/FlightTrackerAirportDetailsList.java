/*
 * Android activity whose onCreate runs in a managed Mono type. The static block registers the
 * class with its single native method, the constructor activates the managed peer, and onCreate
 * forwards the saved state. Objects passed to monodroidAddReference stay reachable until
 * monodroidClearReferences is called.
 */
package garrolia.activities.triptools;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class FlightTrackerAirportDetailsList extends Activity implements IGCUserPeer {
	/**
	 * Binds n_onCreate, by its JNI signature, to the managed creation handler.
	 */
	static final String __md_methods;
	/**
	 * Keeps objects handed over by the managed side from being garbage-collected while this
	 * activity lives.
	 */
	ArrayList refList;

	// Register the overridden methods with the Mono runtime
	static {
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.TripTools.FlightTrackerAirportDetailsList, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				FlightTrackerAirportDetailsList.class, __md_methods);
	}

	public FlightTrackerAirportDetailsList() throws Throwable {
		// Subclasses activate their own managed peer
		if (getClass() == FlightTrackerAirportDetailsList.class) {
			// An empty signature and empty arguments choose the managed constructor without
			// parameters.
			TypeManager.Activate("garroLia.Activities.TripTools.FlightTrackerAirportDetailsList, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The saved state, null on a first launch, is passed through untouched.
		n_onCreate(savedInstanceState);
	}

	@Override
	public void monodroidAddReference(Object obj) {
		if (refList == null) {
			// Created only when the first reference is added; clearing keeps it.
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
	 * Implemented by the managed handler registered in the static block.
	 */
	private native void n_onCreate(Bundle savedInstanceState);
}
