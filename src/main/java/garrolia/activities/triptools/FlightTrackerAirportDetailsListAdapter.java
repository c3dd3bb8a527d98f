/*
 * List adapter whose rows come entirely from a managed Mono type. The static block registers the
 * four adapter callbacks, and one of two constructors activates the managed peer, either without
 * arguments or with the owning Activity. A list view first asks getCount, then calls getView for
 * the positions it shows, with getItem and getItemId resolving a position to its data and stable
 * id. Each override forwards to its native counterpart and returns the managed value unchanged.
 */
package garrolia.activities.triptools;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class FlightTrackerAirportDetailsListAdapter extends BaseAdapter implements IGCUserPeer {
	static final String __md_methods;
	/**
	 * Strong references kept for the managed side, so those objects survive while this adapter is
	 * reachable.
	 */
	ArrayList refList;

	// Register the overridden methods with the Mono runtime
	static {
		// Four entries for count, item, item id and view, each as native name, JNI signature and
		// managed handler name.
		__md_methods = "n_getCount:()I:GetGetCountHandler\nn_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\nn_getItemId:(I)J:GetGetItemId_IHandler\nn_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.TripTools.FlightTrackerAirportDetailsListAdapter, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				FlightTrackerAirportDetailsListAdapter.class, __md_methods);
	}

	public FlightTrackerAirportDetailsListAdapter() throws Throwable {
		// Subclasses activate their own managed peer
		if (getClass() == FlightTrackerAirportDetailsListAdapter.class) {
			// The empty signature string selects the parameterless managed constructor.
			TypeManager.Activate("garroLia.Activities.TripTools.FlightTrackerAirportDetailsListAdapter, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	public FlightTrackerAirportDetailsListAdapter(Activity context) throws Throwable {
		if (getClass() == FlightTrackerAirportDetailsListAdapter.class) {
			// The second string names the managed Activity type, so the managed constructor taking
			// an Activity runs and receives context as its single argument.
			TypeManager.Activate("garroLia.Activities.TripTools.FlightTrackerAirportDetailsListAdapter, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"Android.App.Activity, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065",
					this, new Object[]{context});
		}
	}

	@Override
	public int getCount() {
		// This value bounds the positions passed to the other three callbacks; with 0 the list
		// shows no rows.
		return n_getCount();
	}

	@Override
	public Object getItem(int position) {
		return n_getItem(position);
	}

	@Override
	public long getItemId(int position) {
		// Returned unchanged as the row id the list view uses for this position.
		return n_getItemId(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is either null or a recycled row that the managed code may reuse; the
		// returned view is what the list displays at that position.
		return n_getView(position, convertView, parent);
	}

	@Override
	public void monodroidAddReference(Object obj) {
		if (refList == null) {
			// Allocated lazily on the first add.
			refList = new ArrayList<>();
		}
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences() {
		if (refList != null) {
			refList.clear();
		}
	}

	private native int n_getCount();

	private native Object n_getItem(int position);

	private native long n_getItemId(int position);

	/**
	 * Implemented by the managed row builder registered in the static block.
	 */
	private native View n_getView(int position, View convertView, ViewGroup parent);
}
