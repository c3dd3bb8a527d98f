/*
 * Backs an Android activity with a managed Mono type. Loading the class registers two native
 * callbacks, and the constructor creates the managed peer. onCreate and onKeyDown pass their
 * arguments unchanged to those callbacks. The reference list keeps any object the runtime adds
 * reachable for as long as this activity is.
 */
package garrolia.activities.flight;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class PaymentError extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// Binds the native callbacks to their managed handlers.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onKeyDown:(ILandroid/view/KeyEvent;)Z:GetOnKeyDown_ILandroid_view_KeyEvent_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.Flight.PaymentError, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				PaymentError.class, __md_methods);
	}

	public PaymentError() throws Throwable
	{
		// Activation runs only when the runtime class is exactly PaymentError, so a subclass
		// instance skips this call.
		if (getClass() == PaymentError.class)
		{
			TypeManager.Activate("garroLia.Activities.Flight.PaymentError, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
		// The native result alone decides whether the key event counts as handled; super.onKeyDown
		// is never called.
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
