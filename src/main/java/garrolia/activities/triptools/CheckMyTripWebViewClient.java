/*
 * WebViewClient whose page-loading callbacks are answered by a managed Mono type. The static block
 * registers three native methods, the constructor activates the managed peer, and each override
 * passes its arguments through and returns the managed result where one is expected. For each load
 * the WebView reports the start through onPageStarted and the end through onPageFinished, and
 * navigation requests go through shouldOverrideUrlLoading.
 */
package garrolia.activities.triptools;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CheckMyTripWebViewClient extends WebViewClient implements IGCUserPeer {
	/**
	 * Three newline-terminated entries, one for each of the page-started, URL-override and
	 * page-finished callbacks, each with its JNI signature and managed handler name.
	 */
	static final String __md_methods;
	/**
	 * Keeps objects handed over by the managed side reachable while this client is.
	 */
	ArrayList refList;

	// Register the overridden methods with the Mono runtime
	static {
		__md_methods = "n_onPageStarted:(Landroid/webkit/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V:GetOnPageStarted_Landroid_webkit_WebView_Ljava_lang_String_Landroid_graphics_Bitmap_Handler\nn_shouldOverrideUrlLoading:(Landroid/webkit/WebView;Ljava/lang/String;)Z:GetShouldOverrideUrlLoading_Landroid_webkit_WebView_Ljava_lang_String_Handler\nn_onPageFinished:(Landroid/webkit/WebView;Ljava/lang/String;)V:GetOnPageFinished_Landroid_webkit_WebView_Ljava_lang_String_Handler\n";
		mono.android.Runtime.register("garroLia.Activities.TripTools.CheckMyTripWebViewClient, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				CheckMyTripWebViewClient.class, __md_methods);
	}

	public CheckMyTripWebViewClient() throws Throwable {
		// Subclasses activate their own managed peer
		if (getClass() == CheckMyTripWebViewClient.class) {
			// The parameterless managed constructor is chosen by the empty signature and empty
			// argument list.
			TypeManager.Activate("garroLia.Activities.TripTools.CheckMyTripWebViewClient, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// favicon may be null when the page has none; it is forwarded as is.
		n_onPageStarted(view, url, favicon);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// By the WebViewClient contract, true means the host handles the URL and the WebView does
		// not load it, while false lets the WebView load it.
		return n_shouldOverrideUrlLoading(view, url);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Forwards the finished URL to the managed handler.
		n_onPageFinished(view, url);
	}

	@Override
	public void monodroidAddReference(Object obj) {
		if (refList == null) {
			// Lazy creation; clearing keeps the list for reuse.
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
	 * Its boolean is returned unchanged to the WebView, so the managed code alone decides whether
	 * a navigation is taken over.
	 */
	private native boolean n_shouldOverrideUrlLoading(WebView view, String url);
}
