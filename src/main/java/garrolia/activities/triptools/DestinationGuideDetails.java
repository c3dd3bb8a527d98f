/*
 * Android activity that hands creation and key handling to a managed Mono type. The static block
 * registers the class and both native methods, the constructor activates the managed peer, and
 * onCreate and onKeyDown only forward their arguments. The reference list keeps objects alive for
 * the managed side until it is cleared.
 */
package garrolia.activities.triptools;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class DestinationGuideDetails extends Activity implements IGCUserPeer {
	static final String __md_methods;
	/**
	 * Created lazily and holding strong references so the listed objects are not collected while
	 * this activity exists.
	 */
	ArrayList refList;

	// Register the overridden methods with the Mono runtime
	static {
		// Two entries, for onCreate and onKeyDown, each as native name, JNI signature and managed
		// handler name.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onKeyDown:(ILandroid/view/KeyEvent;)Z:GetOnKeyDown_ILandroid_view_KeyEvent_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.TripTools.DestinationGuideDetails, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				DestinationGuideDetails.class, __md_methods);
	}

	public DestinationGuideDetails() throws Throwable {
		// Subclasses activate their own managed peer
		if (getClass() == DestinationGuideDetails.class) {
			// The parameterless managed constructor runs because of the empty signature and empty
			// argument array.
			TypeManager.Activate("garroLia.Activities.TripTools.DestinationGuideDetails, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		n_onCreate(savedInstanceState);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The managed result goes back to Android as is; true consumes the key, and false leaves
		// default handling such as Back closing the activity.
		return n_onKeyDown(keyCode, event);
	}

	@Override
	public void monodroidAddReference(Object obj) {
		if (refList == null) {
			// Allocated on first use; clearing keeps the list.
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

	private native void n_onCreate(Bundle savedInstanceState);

	/**
	 * Bound to the managed key handler through the static block's registration.
	 */
	private native boolean n_onKeyDown(int keyCode, KeyEvent event);
}
