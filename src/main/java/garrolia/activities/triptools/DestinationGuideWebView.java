/*
 * Android activity whose creation logic runs in a managed Mono type. The static block registers
 * the class and n_onCreate, the constructor activates the managed peer, and onCreate forwards the
 * saved state. The reference methods keep objects reachable from Java for the managed side until
 * they are cleared.
 */
package garrolia.activities.triptools;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class DestinationGuideWebView extends Activity implements IGCUserPeer {
	/**
	 * A single entry pairing n_onCreate and its JNI signature with the managed creation handler.
	 */
	static final String __md_methods;
	/**
	 * Holds strong references so the objects outlive garbage collection while this activity is
	 * reachable.
	 */
	ArrayList refList;

	// Register the overridden methods with the Mono runtime
	static {
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.TripTools.DestinationGuideWebView, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				DestinationGuideWebView.class, __md_methods);
	}

	public DestinationGuideWebView() throws Throwable {
		// Subclasses activate their own managed peer
		if (getClass() == DestinationGuideWebView.class) {
			// The empty signature and argument array select the managed parameterless constructor.
			TypeManager.Activate("garroLia.Activities.TripTools.DestinationGuideWebView, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A first launch passes null here; a recreated activity passes its saved state.
		n_onCreate(savedInstanceState);
	}

	@Override
	public void monodroidAddReference(Object obj) {
		if (refList == null) {
			// Created lazily, only when a reference is first added.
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
	 * Its implementation is the managed handler bound in the static block.
	 */
	private native void n_onCreate(Bundle savedInstanceState);
}
