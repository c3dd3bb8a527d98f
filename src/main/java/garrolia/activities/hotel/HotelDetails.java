package garrolia.activities.hotel;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Declares an activity whose onCreate runs in a managed Mono type registered when the class loads.
 * The constructor creates the managed peer, and onCreate passes the saved-state bundle straight
 * through. The runtime can pin objects to this instance through the reference list.
 */
public class HotelDetails extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// Binds the native callbacks to their managed handlers.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.Hotel.HotelDetails, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				HotelDetails.class, __md_methods);
	}

	public HotelDetails() throws Throwable
	{
		// Only an instance of exactly this class triggers activation; subclass instances skip it.
		if (getClass() == HotelDetails.class)
		{
			TypeManager.Activate("garroLia.Activities.Hotel.HotelDetails, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		n_onCreate(savedInstanceState);
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		if (refList == null)
		{
			refList = new ArrayList<>();
		}
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences()
	{
		if (refList != null)
		{
			// Clearing drops the held references but keeps the list object, so later adds do not
			// allocate again.
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);
}
