package garrolia.activities.hotel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Declares an activity whose creation and activity results are handled by a managed Mono type.
 * Both native handlers are registered once when the class loads, and the constructor activates the
 * managed peer. onCreate and onActivityResult forward their arguments unchanged, while refList
 * keeps runtime-added objects reachable.
 */
public class HotelGuestDetails extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// Binds the native callbacks to their managed handlers.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.Hotel.HotelGuestDetails, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				HotelGuestDetails.class, __md_methods);
	}

	public HotelGuestDetails() throws Throwable
	{
		if (getClass() == HotelGuestDetails.class)
		{
			TypeManager.Activate("garroLia.Activities.Hotel.HotelGuestDetails, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		n_onCreate(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Receives the request code this activity used to start another one, that activity's
		// result code and a data intent that may be null, and passes all three on.
		n_onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		if (refList == null)
		{
			// Lazy creation leaves refList null until the runtime first adds a reference.
			refList = new ArrayList<>();
		}
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences()
	{
		if (refList != null)
		{
			refList.clear();
		}
	}

	private native void n_onActivityResult(int requestCode, int resultCode, Intent data);

	private native void n_onCreate(Bundle savedInstanceState);
}
