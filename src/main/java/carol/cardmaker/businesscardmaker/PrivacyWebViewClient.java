/*
 * Closes the privacy screen's progress dialog when the WebView finishes a page, and shows the load
 * error's description as a short toast. The dialog is read from the activity's field, so it has to
 * be created before the first page finishes.
 */
package carol.cardmaker.businesscardmaker;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class PrivacyWebViewClient extends WebViewClient{

	private final BusinessPrivacyPolicyActivity activity;
	private final Activity context;

	PrivacyWebViewClient(BusinessPrivacyPolicyActivity businessPrivacyPolicyActivity, Activity context) {
		this.activity = businessPrivacyPolicyActivity;
		this.context = context;
	}

	@Override
	public void onPageFinished(WebView view, String url) 
	{
		activity.progressDialog.dismiss();
		super.onPageFinished(view, url);
	}
	
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) 
	{
		Toast.makeText(context, description, Toast.LENGTH_SHORT).show();
	}
	
}
