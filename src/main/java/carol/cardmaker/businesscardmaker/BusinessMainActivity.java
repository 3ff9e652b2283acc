/*
 * Home screen with four image buttons, each given a listener object built with this activity, plus
 * a banner ad. Other screens return here with CLEAR_TOP or by starting it anew.
 */
package carol.cardmaker.businesscardmaker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BusinessMainActivity extends AppCompatActivity {

	ImageView scButton, vcButton, mcButton, privacyButton;

	

	@Override
	public void onBackPressed() {
		
		finish();
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.businessactivity_main);

		getSupportActionBar().hide();

		// A failed ad load is swallowed so the buttons below are still wired.
		try {
			AdRequest adRequest = new AdRequest.Builder().build();

			AdView mAdView = (AdView) findViewById(R.id.adView);

			mAdView.loadAd(adRequest);
		} catch (Exception E) {

		}

		// These lookups rely on setContentView above; without the layout, findViewById finds
		// nothing and setOnClickListener fails.
		scButton = (ImageView) findViewById(R.id.ivsc);
		vcButton = (ImageView) findViewById(R.id.ivvc);
		mcButton = (ImageView) findViewById(R.id.ivmc);
		privacyButton = (ImageView) findViewById(R.id.ivprivacy);

		scButton.setOnClickListener(new StandardCardClickListener(this));
		vcButton.setOnClickListener(new MainVerticalCardClickListener(this));
		mcButton.setOnClickListener(new MainSaveImagesClickListener(this));
		privacyButton.setOnClickListener(new MainPrivacyMenuClickListener(this));

	}

}
