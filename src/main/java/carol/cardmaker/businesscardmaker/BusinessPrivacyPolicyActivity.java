/*
 * Shows the privacy policy in a WebView with JavaScript on. When NetworkUtils reports a connection
 * it loads a remote page. Otherwise it loads the copy in the app's assets and shows a toast asking
 * the user to connect. A progress dialog that cannot be cancelled is shown before either load.
 */
package carol.cardmaker.businesscardmaker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import carolbusinesscards.classes.NetworkUtils;

public class BusinessPrivacyPolicyActivity extends Activity {

	ImageView backButton;
	ProgressDialog progressDialog;

	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.businessactivity_privacy_policy);

		progressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		progressDialog.setMessage("Please wait...");
		progressDialog.setCancelable(false);


		backButton = (ImageView) findViewById(R.id.fback);
		webView = (WebView) findViewById(R.id.webView1);

		backButton.setOnClickListener(new PrivacyBackClickListener(this));

		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);

		webView.setWebViewClient(new PrivacyWebViewClient(this, this));

		// Connectivity is checked once, when the screen opens; the offline branch still shows the
		// bundled page.
		if (NetworkUtils.getInstance(this.getApplicationContext()).isConnected(
				this.getApplicationContext())) {
			progressDialog.show();
			// Within this class the dialog is dismissed only when loadUrl throws; the web view
			// client set above is handed this activity.
			try {
				webView.loadUrl("http://www.appmaker.example/privacy_policy.html");
			} catch (Exception E) {
				progressDialog.dismiss();
			}

		} else {
			progressDialog.show();
			try {
				webView.loadUrl("file:///android_asset/Privacypolicy.html");
			} catch (Exception E) {
				progressDialog.dismiss();
			}
			Toast.makeText(this.getApplicationContext(),
					"Please connect to internet! ", Toast.LENGTH_LONG).show();
		}
	}
}
