package garrolia.activities.hotel;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Declares an activity whose creation and key presses are handled by a managed Mono type. Native
 * onCreate and onKeyDown handlers are registered when the class loads, and the constructor
 * activates the managed peer. The overrides forward their arguments and return the native result
 * unchanged, while refList keeps runtime-added objects reachable.
 */
public class HotelPaymentDoneWithoutVoucher extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// Binds the native callbacks to their managed handlers.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onKeyDown:(ILandroid/view/KeyEvent;)Z:GetOnKeyDown_ILandroid_view_KeyEvent_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.Hotel.HotelPaymentDoneWithoutVoucher, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				HotelPaymentDoneWithoutVoucher.class, __md_methods);
	}

	public HotelPaymentDoneWithoutVoucher() throws Throwable
	{
		// Only an instance of exactly this class triggers activation, so a subclass instance skips
		// it.
		if (getClass() == HotelPaymentDoneWithoutVoucher.class)
		{
			TypeManager.Activate("garroLia.Activities.Hotel.HotelPaymentDoneWithoutVoucher, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
		// Since super.onKeyDown is never called, any default key behavior from Activity.onKeyDown
		// is skipped; the managed result alone reports whether the key was handled.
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
