/*
 * Declares an activity whose onCreate is served by a managed Mono type. The class registers its
 * single native handler when it loads, and the constructor activates the managed peer. The
 * reference list methods let the runtime pin objects to this instance.
 */
package garrolia.activities.hotel;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class HotelCitySelection extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// Binds the native callbacks to their managed handlers.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.Hotel.HotelCitySelection, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				HotelCitySelection.class, __md_methods);
	}

	public HotelCitySelection() throws Throwable
	{
		// Activation happens only when the runtime class is exactly HotelCitySelection, so
		// subclasses skip it here.
		if (getClass() == HotelCitySelection.class)
		{
			TypeManager.Activate("garroLia.Activities.Hotel.HotelCitySelection, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		// super.onCreate is not called in Java, so the native handler is where it must happen for
		// Android to accept the activity.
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
