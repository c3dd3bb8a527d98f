/*
 * Routes WebView page events to a managed Mono type. The static block registers four native
 * handlers. The page-started, URL-loading, page-finished and error callbacks each forward every
 * argument to their native counterpart. The constructor activates the managed peer only for this
 * exact class, and refList holds objects the runtime attaches so they stay reachable alongside
 * this client.
 */
package garrolia.activities.flight;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class PaymentProcessWebViewClient extends WebViewClient implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	static
	{
		// Binds the native callbacks to their managed handlers.
		__md_methods = "n_onPageStarted:(Landroid/webkit/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V:GetOnPageStarted_Landroid_webkit_WebView_Ljava_lang_String_Landroid_graphics_Bitmap_Handler\nn_shouldOverrideUrlLoading:(Landroid/webkit/WebView;Ljava/lang/String;)Z:GetShouldOverrideUrlLoading_Landroid_webkit_WebView_Ljava_lang_String_Handler\nn_onPageFinished:(Landroid/webkit/WebView;Ljava/lang/String;)V:GetOnPageFinished_Landroid_webkit_WebView_Ljava_lang_String_Handler\nn_onReceivedError:(Landroid/webkit/WebView;ILjava/lang/String;Ljava/lang/String;)V:GetOnReceivedError_Landroid_webkit_WebView_ILjava_lang_String_Ljava_lang_String_Handler\n";
		// Each method-table entry is a colon-separated triple of name, JNI signature and handler
		// getter, one entry per line. For example, shouldOverrideUrlLoading is registered with
		// parameters (WebView, String) and a boolean return written as Z.
		mono.android.Runtime.register("garroLia.Activities.Flight.PaymentProcessWebViewClient, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				PaymentProcessWebViewClient.class, __md_methods);
	}

	public PaymentProcessWebViewClient() throws Throwable
	{
		if (getClass() == PaymentProcessWebViewClient.class)
		{
			TypeManager.Activate("garroLia.Activities.Flight.PaymentProcessWebViewClient, NBKTRAVEL, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		n_onPageStarted(view, url, favicon);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		// The boolean the managed handler returns decides whether the WebView loads the URL itself
		// (false) or leaves it to the handler (true).
		return n_shouldOverrideUrlLoading(view, url);
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		n_onPageFinished(view, url);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl)
	{
		// This is the four-argument error callback, so the numeric error code, the description and
		// the failing URL reach the native side as separate values.
		n_onReceivedError(view, errorCode, description, failingUrl);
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

	private native void n_onPageFinished(WebView view, String url);

	private native void n_onPageStarted(WebView view, String url, Bitmap favicon);

	private native void n_onReceivedError(WebView view, int errorCode, String description, String failingUrl);

	private native boolean n_shouldOverrideUrlLoading(WebView view, String url);
}
