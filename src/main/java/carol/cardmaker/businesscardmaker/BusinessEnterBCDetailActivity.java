/*
 * Collects the standard card's nine text values and lets each be filled by voice. Each mic button
 * passes its field's number, 1 to 9, to startSpeechRecognition, which hands it to the vertical
 * form's static helper. The recognizer's answer comes back to onActivityResult, where that same
 * number picks the field. onCreate binds the nine fields and attaches every listener, so nothing
 * can write text before the fields exist. The hardware back key returns to the home screen, and
 * the next button hands the form to the save listener.
 */
package carol.cardmaker.businesscardmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Form for the standard card details: nine text fields, each with a mic button that fills it by
 * voice.
 */
public class BusinessEnterBCDetailActivity extends Activity {

	/**
	 * Package-visible and bound in onCreate, so listeners in this package can read them after
	 * creation.
	 */
	EditText businessTitleEdit, businessSubtitleEdit, postEdit, firstNameEdit, lastNameEdit,
			phoneEdit, emailEdit, webEdit, addressEdit;
	ImageView backButton;
	ImageButton nextButton;

	/**
	 * The requestcode comes back in onActivityResult and picks which field gets the spoken text:
	 * 1 to 9 in form order, title to address.
	 */
	void startSpeechRecognition(int requestcode) {
		// Both forms start recognition through one shared helper. The code passed in must be 1 to
		// 9, or onActivityResult drops the answer.
		BusinessEnterVCDetailActivity.startSpeechRecognition(this, requestcode);
	}

	/** The vertical form's email rule, so both forms accept the same addresses. */
	public boolean isValidEmail(String email) {
		return BusinessEnterVCDetailActivity.isValidEmail(email);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled result shows the toast for any request code and then falls through. The fill
		// below requires RESULT_OK, so no field changes.
		if (resultCode == RESULT_CANCELED) {
			Toast.makeText(getApplicationContext(), "Cancelled", Toast.LENGTH_SHORT).show();
		}
		// Array order is request-code order. For example, the email mic sends 7, and fields[7 - 1]
		// is emailEdit. Reordering this array or a listener's number sends spoken text to the
		// wrong field.
		EditText[] fields = { businessTitleEdit, businessSubtitleEdit, postEdit, firstNameEdit,
				lastNameEdit, phoneEdit, emailEdit, webEdit, addressEdit };
		// Only the first recognizer hypothesis is used.
		if (requestCode >= 1 && requestCode <= 9 && resultCode == RESULT_OK && data != null) {
			ArrayList<String> result = data
					.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			// Subtracting 1 turns the 1-based request code into the array index: code 1 is the
			// title and code 9 is the address.
			fields[requestCode - 1].setText(result.get(0));
		}
	}

	@Override
	public void onBackPressed() {
		// FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing home screen. Finishing
		// here keeps this form from staying behind home.
		Intent i = new Intent(getApplicationContext(), BusinessMainActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();

		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The window flags are added before the layout is set.
		setContentView(R.layout.businessactivity_enter_bcdetail);

		backButton = (ImageView) findViewById(R.id.ivback_ebcd);
		nextButton = (ImageButton) findViewById(R.id.btn_next_bcd);
		// All nine fields are bound before any mic listener exists, and onActivityResult depends
		// on them.
		businessTitleEdit = (EditText) findViewById(R.id.txtvcbtitlee);
		businessSubtitleEdit = (EditText) findViewById(R.id.txtvcbstitlee);
		postEdit = (EditText) findViewById(R.id.txtvcpostt);
		firstNameEdit = (EditText) findViewById(R.id.txtvcfnamee);
		lastNameEdit = (EditText) findViewById(R.id.txtvclnamee);
		phoneEdit = (EditText) findViewById(R.id.txtvcnoo);
		emailEdit = (EditText) findViewById(R.id.txtvcemaill);
		webEdit = (EditText) findViewById(R.id.txtvcwebb);
		addressEdit = (EditText) findViewById(R.id.txtvcaddd);

		// Each mic view gets a listener carrying its field's number, in the same order as the
		// array in onActivityResult.
		findViewById(R.id.micvctitle).setOnClickListener(new BcTitleMicClickListener(this));
		findViewById(R.id.micvcstitle).setOnClickListener(new BcSubtitleMicClickListener(this));
		findViewById(R.id.micvcpost).setOnClickListener(new BcPostMicClickListener(this));
		findViewById(R.id.micvcfname).setOnClickListener(new BcFirstNameMicClickListener(this));
		findViewById(R.id.micvclname).setOnClickListener(new BcLastNameMicClickListener(this));
		findViewById(R.id.micvcno).setOnClickListener(new BcPhoneMicClickListener(this));
		findViewById(R.id.micvcemail).setOnClickListener(new BcEmailMicClickListener(this));
		findViewById(R.id.micvcweb).setOnClickListener(new BcWebMicClickListener(this));
		findViewById(R.id.micvcadd).setOnClickListener(new BcAddressMicClickListener(this));

		backButton.setOnClickListener(new EnterBCDetailBackClickListener(this));
		nextButton.setOnClickListener(new BcSaveClickListener(this));
	}
}
