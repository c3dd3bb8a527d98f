/*
 * Declares an activity whose creation and key presses are handled by a managed Mono type. Both
 * native handlers are registered when the class loads, and the constructor activates the managed
 * peer. Each override passes its arguments through and returns the native result unchanged, while
 * refList keeps runtime-added objects reachable.
 */
package garrolia.activities.hotel;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class HotelConfirmation extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	/**
	 * Holds objects the runtime adds, and stays null until the first add.
	 */
	ArrayList refList;

	static
	{
		// Binds the native callbacks to their managed handlers.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onKeyDown:(ILandroid/view/KeyEvent;)Z:GetOnKeyDown_ILandroid_view_KeyEvent_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.Hotel.HotelConfirmation, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				HotelConfirmation.class, __md_methods);
	}

	public HotelConfirmation() throws Throwable
	{
		if (getClass() == HotelConfirmation.class)
		{
			TypeManager.Activate("garroLia.Activities.Hotel.HotelConfirmation, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		n_onCreate(savedInstanceState);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Because super.onKeyDown is not called, Activity's default key handling is skipped; the
		// returned boolean reports whether the managed side consumed the key.
		return n_onKeyDown(keyCode, event);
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

	private native boolean n_onKeyDown(int keyCode, KeyEvent event);
}
