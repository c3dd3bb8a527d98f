/*
 * Android activity whose behavior lives in a managed Mono type. The static block registers the
 * class with the Mono runtime, the constructor activates the matching managed object, and onCreate
 * hands the saved state to the native n_onCreate. The two reference methods hold Java objects for
 * the managed side for as long as this activity is alive.
 */
package garrolia.activities.triptools;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AirportSelection extends Activity implements IGCUserPeer {
	/**
	 * Newline-terminated entries, each giving a native method name, its JNI signature and the
	 * managed handler that implements it; the registration below reads this string.
	 */
	static final String __md_methods;
	/**
	 * Created on the first add, so an activity that never receives a reference holds no list.
	 */
	ArrayList refList;

	// Register the overridden methods with the Mono runtime
	static {
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.TripTools.AirportSelection, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				AirportSelection.class, __md_methods);
	}

	public AirportSelection() throws Throwable {
		// Subclasses activate their own managed peer
		if (getClass() == AirportSelection.class) {
			// The empty signature string and empty argument array select the managed constructor
			// that takes no parameters.
			TypeManager.Activate("garroLia.Activities.TripTools.AirportSelection, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		n_onCreate(savedInstanceState);
	}

	@Override
	public void monodroidAddReference(Object obj) {
		if (refList == null) {
			// Clearing later empties this list but keeps it, so it is created at most once per
			// instance.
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
	 * Implemented by the managed handler named in __md_methods, which the static block binds
	 * before any instance can exist.
	 */
	private native void n_onCreate(Bundle savedInstanceState);
}
