/*
 * Tab-hosting Android activity that hands creation, dialog creation, returned results and key
 * presses to a managed Mono type. The static block registers the four native methods, the
 * constructor activates the managed peer, and each override forwards its arguments and returns the
 * managed result where one is expected. Dialogs shown by id come back through onCreateDialog, and
 * activities started for a result report back through onActivityResult.
 */
package garrolia.activities.triptools;

import android.app.Dialog;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class FlightTrackerDetails extends TabActivity implements IGCUserPeer {
	static final String __md_methods;
	/**
	 * Holds strong references so objects given by the managed side stay alive while this activity
	 * is reachable.
	 */
	ArrayList refList;

	// Register the overridden methods with the Mono runtime
	static {
		// Four entries, for onCreate, onCreateDialog, onActivityResult and onKeyDown, each with
		// its JNI signature and managed handler name.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateDialog:(I)Landroid/app/Dialog;:GetOnCreateDialog_IHandler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\nn_onKeyDown:(ILandroid/view/KeyEvent;)Z:GetOnKeyDown_ILandroid_view_KeyEvent_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.TripTools.FlightTrackerDetails, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				FlightTrackerDetails.class, __md_methods);
	}

	public FlightTrackerDetails() throws Throwable {
		// Subclasses activate their own managed peer
		if (getClass() == FlightTrackerDetails.class) {
			// An empty signature and empty arguments select the parameterless managed constructor.
			TypeManager.Activate("garroLia.Activities.TripTools.FlightTrackerDetails, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		n_onCreate(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(int id) {
		// Android calls this the first time a dialog id is shown; the managed code builds the
		// Dialog for that id, and a null result means no dialog is shown.
		return n_onCreateDialog(id);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// requestCode is the code given when the child activity was started for a result, letting
		// the managed side tell replies apart; data may be null.
		n_onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A true result consumes the key; false leaves Android's default handling in place.
		return n_onKeyDown(keyCode, event);
	}

	@Override
	public void monodroidAddReference(Object obj) {
		if (refList == null) {
			// Created on the first add and kept after clearing.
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

	private native void n_onActivityResult(int requestCode, int resultCode, Intent data);

	private native void n_onCreate(Bundle savedInstanceState);

	private native Dialog n_onCreateDialog(int id);

	/**
	 * Each of these four is bound by the static block to its managed handler.
	 */
	private native boolean n_onKeyDown(int keyCode, KeyEvent event);
}
