/*
 * WebViewClient that routes page-loading events to a managed Mono type. The static block registers
 * three native methods, the constructor activates the managed peer, and each override only
 * forwards, returning the managed value where the callback has a result. A load is reported as
 * started through onPageStarted and as done through onPageFinished, and navigations are offered to
 * shouldOverrideUrlLoading.
 */
package garrolia.activities.triptools;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class DestinationGuideWebViewClient extends WebViewClient implements IGCUserPeer {
	/**
	 * Newline-terminated entries for the page-started, URL-override and page-finished callbacks,
	 * each giving the native name, JNI signature and managed handler.
	 */
	static final String __md_methods;
	/**
	 * Strong references held for the managed side, so those objects stay alive with this client.
	 */
	ArrayList refList;

	// Register the overridden methods with the Mono runtime
	static {
		__md_methods = "n_onPageStarted:(Landroid/webkit/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V:GetOnPageStarted_Landroid_webkit_WebView_Ljava_lang_String_Landroid_graphics_Bitmap_Handler\nn_shouldOverrideUrlLoading:(Landroid/webkit/WebView;Ljava/lang/String;)Z:GetShouldOverrideUrlLoading_Landroid_webkit_WebView_Ljava_lang_String_Handler\nn_onPageFinished:(Landroid/webkit/WebView;Ljava/lang/String;)V:GetOnPageFinished_Landroid_webkit_WebView_Ljava_lang_String_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.TripTools.DestinationGuideWebViewClient, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				DestinationGuideWebViewClient.class, __md_methods);
	}

	public DestinationGuideWebViewClient() throws Throwable {
		// Subclasses activate their own managed peer
		if (getClass() == DestinationGuideWebViewClient.class) {
			// The parameterless managed constructor is selected by the empty signature and the
			// empty argument list.
			TypeManager.Activate("garroLia.Activities.TripTools.DestinationGuideWebViewClient, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// favicon is null when the page supplies no icon and is passed along unchanged.
		n_onPageStarted(view, url, favicon);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Under the WebViewClient contract, returning true stops the WebView from loading the URL
		// itself, and false lets it load.
		return n_shouldOverrideUrlLoading(view, url);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Hands the finished URL to the managed handler.
		n_onPageFinished(view, url);
	}

	@Override
	public void monodroidAddReference(Object obj) {
		if (refList == null) {
			// Allocated once, on the first add.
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

	private native void n_onPageFinished(WebView view, String url);

	private native void n_onPageStarted(WebView view, String url, Bitmap favicon);

	/**
	 * Whatever this returns decides, unchanged, whether the WebView loads the requested URL.
	 */
	private native boolean n_shouldOverrideUrlLoading(WebView view, String url);
}
