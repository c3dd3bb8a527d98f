package garrolia.activities.hotel;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Declares an activity whose onCreate runs in a managed Mono type registered when the class loads.
 * The constructor creates the managed peer with no arguments, and the reference list keeps objects
 * handed over by the runtime reachable while this page exists.
 */
public class HotelErrorPage extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// Binds the native callbacks to their managed handlers.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.Hotel.HotelErrorPage, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				HotelErrorPage.class, __md_methods);
	}

	public HotelErrorPage() throws Throwable
	{
		if (getClass() == HotelErrorPage.class)
		{
			TypeManager.Activate("garroLia.Activities.Hotel.HotelErrorPage, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The saved-state bundle is null on a first launch; it is forwarded as is, and
		// super.onCreate is left to the native handler.
		n_onCreate(savedInstanceState);
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		if (refList == null)
		{
			// The list is created on first use, so a page that never receives references holds
			// none.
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
