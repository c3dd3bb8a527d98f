/*
 * Declares an activity bound to a managed Mono type that overrides no callbacks. Registration
 * therefore passes an empty method table, and only the constructor and the reference tracking link
 * it to the managed side.
 */
package garrolia.activities.flight;

import android.app.Activity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class TicketComplete extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// No overridden callbacks; only the type itself is registered.
		__md_methods = "";
		mono.android.Runtime.register("garroLia.Activities.Flight.TicketComplete, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				TicketComplete.class, __md_methods);
	}

	public TicketComplete() throws Throwable
	{
		// Subclass instances skip this call, which keeps activation tied to this exact class.
		if (getClass() == TicketComplete.class)
		{
			TypeManager.Activate("garroLia.Activities.Flight.TicketComplete, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		if (refList == null)
		{
			refList = new ArrayList<>();
		}
		// Duplicates are allowed; the same reference can be held more than once until the list is
		// cleared.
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
}
