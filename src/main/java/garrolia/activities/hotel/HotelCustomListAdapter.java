/*
 * Supplies list rows from a managed Mono type. Android's list view calls getCount, getItem,
 * getItemId and getView, and each forwards its arguments to a native method registered in the
 * static block, returning that method's value unchanged. Both constructors activate the managed
 * peer only for this exact class. The second also passes the Activity, so the managed constructor
 * that takes an Activity is chosen.
 */
package garrolia.activities.hotel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class HotelCustomListAdapter extends BaseAdapter implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// Binds the native callbacks to their managed handlers.
		__md_methods = "n_getCount:()I:GetGetCountHandler\nn_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\nn_getItemId:(I)J:GetGetItemId_IHandler\nn_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.Hotel.HotelCustomListAdapter, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				HotelCustomListAdapter.class, __md_methods);
	}

	public HotelCustomListAdapter() throws Throwable
	{
		if (getClass() == HotelCustomListAdapter.class)
		{
			TypeManager.Activate("garroLia.Activities.Hotel.HotelCustomListAdapter, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	public HotelCustomListAdapter(Activity context) throws Throwable
	{
		if (getClass() == HotelCustomListAdapter.class)
		{
			// The second string names the managed parameter type, which selects the matching
			// constructor. The argument array supplies the context in that same position.
			TypeManager.Activate("garroLia.Activities.Hotel.HotelCustomListAdapter, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"Android.App.Activity, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065",
					this, new Object[]{context});
		}
	}

	@Override
	public int getCount()
	{
		// The count bounds the positions Android later asks for in getItem, getItemId and getView;
		// for example, a count of 3 means positions 0 to 2.
		return n_getCount();
	}

	@Override
	public Object getItem(int position)
	{
		return n_getItem(position);
	}

	@Override
	public long getItemId(int position)
	{
		return n_getItemId(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// convertView may be a recycled row or null, and the managed handler decides whether to
		// reuse it.
		return n_getView(position, convertView, parent);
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

	private native int n_getCount();

	private native Object n_getItem(int position);

	private native long n_getItemId(int position);

	private native View n_getView(int position, View convertView, ViewGroup parent);
}
