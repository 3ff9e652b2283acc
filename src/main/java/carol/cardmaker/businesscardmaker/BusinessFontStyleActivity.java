/*
 * Shows the font files bundled under the "fontfile" assets folder in a grid, then forwards to a
 * card preview. The file names feed FontListAdapter. A tap on a grid item goes to
 * FontItemClickListener, and the next button picks the preview screen by
 * BusinessCardData.cardType.
 */
package carol.cardmaker.businesscardmaker;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import carolbusinesscards.adapters.FontListAdapter;
import carolbusinesscards.classes.BusinessCardData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class BusinessFontStyleActivity extends AppCompatActivity implements
		View.OnClickListener {

	GridView fontGrid;
	FontListAdapter fontAdapter;
	String[] fontFiles;
	TextView outputAutofitText;
	Typeface typeface;
	ImageButton backButton, nextButton;

	/**
	 * Returns entry names relative to the folder, not full asset paths. For example,
	 * "fontfile/Bold.ttf" is listed as "Bold.ttf", and an empty folder gives an empty array.
	 */
	private String[] listAssets(String fileLocation) throws IOException {
		AssetManager assets = getAssets();
		String[] fileNames = assets.list(fileLocation);
		return fileNames;
	}

	private void bindViews() {

		backButton = (ImageButton) findViewById(R.id.btn_back);
		nextButton = (ImageButton) findViewById(R.id.btn_next);
		fontGrid = (GridView) findViewById(R.id.fontgrid);
		outputAutofitText = (TextView) findViewById(R.id.output_autofit);
	}

	@Override
	public void onBackPressed() {

		finish();

		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btn_back:
			onBackPressed();
			break;

		case R.id.btn_next:

			// Only "sc" leads to BusinessShowbcActivity. Any other type, including "crop" set by
			// the crop screen, leads to BusinessShowVCActivity. This screen finishes either way,
			// so back from the preview does not return here.
			if (BusinessCardData.cardType.equals("sc")) {
				Intent i = new Intent(BusinessFontStyleActivity.this, BusinessShowbcActivity.class);
				startActivity(i);
				finish();
			} else {
				Intent i = new Intent(BusinessFontStyleActivity.this, BusinessShowVCActivity.class);
				startActivity(i);
				finish();
			}
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.businessactivity_edit_text);

		// getSupportActionBar is available because this class extends AppCompatActivity; hiding
		// the bar leaves the whole window to the layout.
		getSupportActionBar().hide();

		bindViews();

		try {
			AdRequest adRequest = new AdRequest.Builder().build();

			AdView mAdView = (AdView) findViewById(R.id.adView);

			mAdView.loadAd(adRequest);

		} catch (Exception E) {
		}

		try {
			fontFiles = listAssets("fontfile");
		} catch (IOException e) {
			e.printStackTrace();
		}

		fontAdapter = new FontListAdapter(BusinessFontStyleActivity.this,
				new ArrayList<String>(Arrays.asList(fontFiles)));
		fontGrid.setAdapter(fontAdapter);

		fontGrid.setOnItemClickListener(new FontItemClickListener(this));

		// Both buttons share this activity's onClick, which tells them apart by view id.
		backButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);

	}
}
