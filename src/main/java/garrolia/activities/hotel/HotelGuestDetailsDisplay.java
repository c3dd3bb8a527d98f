package garrolia.activities.hotel;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Declares an activity whose onCreate runs in a managed Mono type. The class registers its one
 * native handler when it loads, and the constructor activates the managed peer. The reference list
 * lets the runtime keep objects reachable for this activity's lifetime.
 */
public class HotelGuestDetailsDisplay extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// Binds the native callbacks to their managed handlers.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.Hotel.HotelGuestDetailsDisplay, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				HotelGuestDetailsDisplay.class, __md_methods);
	}

	public HotelGuestDetailsDisplay() throws Throwable
	{
		// Activation is skipped for subclasses and runs only when the runtime class is exactly
		// this one.
		if (getClass() == HotelGuestDetailsDisplay.class)
		{
			TypeManager.Activate("garroLia.Activities.Hotel.HotelGuestDetailsDisplay, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Forwards the bundle unchanged, including null on a first launch; super.onCreate is not
		// called here.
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
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);
}
