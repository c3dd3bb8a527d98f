/*
 * Ties an activity to a managed Mono type. The static block registers native onCreate and
 * onKeyDown handlers once per class load, and the constructor activates the managed peer with no
 * arguments. Each override is a pass-through, so its result comes entirely from the native side.
 */
package garrolia.activities.flight;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class PaymentProcess extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	/**
	 * Holds objects added by the runtime, and stays null until the first monodroidAddReference
	 * call.
	 */
	ArrayList refList;

	static
	{
		// Binds the native callbacks to their managed handlers.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onKeyDown:(ILandroid/view/KeyEvent;)Z:GetOnKeyDown_ILandroid_view_KeyEvent_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.Flight.PaymentProcess, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				PaymentProcess.class, __md_methods);
	}

	public PaymentProcess() throws Throwable
	{
		if (getClass() == PaymentProcess.class)
		{
			TypeManager.Activate("garroLia.Activities.Flight.PaymentProcess, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
		return n_onKeyDown(keyCode, event);
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		// Because the list is created lazily, an activity that never receives a reference
		// allocates no list.
		if (refList == null)
		{
			refList = new ArrayList<>();
		}
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences()
	{
		// The null check makes clearing before any add a no-op; after clearing, the empty list is
		// kept for reuse.
		if (refList != null)
		{
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);

	private native boolean n_onKeyDown(int keyCode, KeyEvent event);
}
