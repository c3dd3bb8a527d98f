/*
 * Declares an activity whose only overridden callback, onCreate, hands the saved-state bundle to a
 * native method. That method is served by a managed Mono type registered when the class loads. The
 * constructor activates the managed peer, and the reference list keeps runtime-added objects
 * reachable while the activity lives.
 */
package garrolia.activities.hotel;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CustomList extends Activity implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	static {
		// Binds the native callbacks to their managed handlers.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.Hotel.CustomList, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				CustomList.class, __md_methods);
	}

	public CustomList() throws Throwable {
		if (getClass() == CustomList.class) {
			TypeManager.Activate("garroLia.Activities.Hotel.CustomList, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The bundle is null on a first launch and is passed on unchecked; super.onCreate is not
		// called here, so the native handler must make that call.
		n_onCreate(savedInstanceState);
	}

	@Override
	public void monodroidAddReference(Object reference) {
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences() {
		if (refList != null) {
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);
}
