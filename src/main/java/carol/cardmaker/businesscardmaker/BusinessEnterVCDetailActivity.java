/*
 * Collects the text details and optional logo for a card, filling fields by typing or by voice.
 * Speech requests use codes 1 to 9, and onActivityResult writes the first recognized phrase into
 * the matching field. The logo takes two steps. Request 101 returns a picked image, whose URI goes
 * into BusinessCardData, and then BusinessMyCropActivity opens with request 102. A result code of
 * 2 brings the cropped bitmap back through the same static holder. bindViews must run after
 * setContentView and before any listener is attached.
 */
package carol.cardmaker.businesscardmaker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import carolbusinesscards.classes.BusinessCardData;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BusinessEnterVCDetailActivity extends Activity {

	/**
	 * Each text field pairs with the mic icon in the same position of the next declaration. It
	 * also pairs with a speech request code in onActivityResult, from 1 for the title to 9 for the
	 * address.
	 */
	EditText businessTitleEdit, businessSubtitleEdit, postEdit, firstNameEdit,
			lastNameEdit, phoneEdit, emailEdit, webEdit, addressEdit;
	ImageView logoImage, micTitle, micSubtitle, micPost, micFirstName,
			micLastName, micPhone, micEmail, micWeb, micAddress,backButton;
	TextView chooseLogoText;
	ImageButton nextButton;
	FrameLayout chooseImageLayout;
	/**
	 * Stays hidden until a cropped logo arrives, and is then made visible beside the logo image.
	 */
	ImageView cancelButton;

	/**
	 * Passes this activity to the static overload, so a caller that holds the activity needs only
	 * a request code.
	 */
	void startSpeechRecognition(int requestcode) {
		startSpeechRecognition(this, requestcode);
	}

	/** Starts the recognizer from activity, as both details forms do. */
	static void startSpeechRecognition(Activity activity, int requestcode) {
		Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "en-US");
		i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH);
		i.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Your Business Title");
		try {
			// The request code comes back as requestCode in the caller's onActivityResult, which
			// is how the switch there knows which field to fill.
			activity.startActivityForResult(i, requestcode);
		} catch (ActivityNotFoundException e) {
			Toast t = Toast.makeText(activity.getApplicationContext(),
					"speech_not_supported", Toast.LENGTH_SHORT);
			t.show();
		}
	}

	/**
	 * Every lookup needs the layout set by setContentView, since before that there is nothing to
	 * search.
	 */
	public void bindViews() {
		cancelButton = (ImageView) findViewById(R.id.ivcancel);
		logoImage = (ImageView) findViewById(R.id.ivimg);
		chooseImageLayout = (FrameLayout) findViewById(R.id.flchooseimg);
		chooseLogoText = (TextView) findViewById(R.id.txtchooselogo);
		nextButton = (ImageButton) findViewById(R.id.btn_next_vcd);
		backButton = (ImageView) findViewById(R.id.ivback_evcd);
		businessTitleEdit = (EditText) findViewById(R.id.txtvcbtitlee);
		businessSubtitleEdit = (EditText) findViewById(R.id.txtvcbstitlee);
		postEdit = (EditText) findViewById(R.id.txtvcpostt);
		firstNameEdit = (EditText) findViewById(R.id.txtvcfnamee);
		lastNameEdit = (EditText) findViewById(R.id.txtvclnamee);
		phoneEdit = (EditText) findViewById(R.id.txtvcnoo);
		emailEdit = (EditText) findViewById(R.id.txtvcemaill);
		webEdit = (EditText) findViewById(R.id.txtvcwebb);
		addressEdit = (EditText) findViewById(R.id.txtvcaddd);

		micTitle = (ImageView) findViewById(R.id.micvctitle);
		micSubtitle = (ImageView) findViewById(R.id.micvcstitle);
		micPost = (ImageView) findViewById(R.id.micvcpost);
		micFirstName = (ImageView) findViewById(R.id.micvcfname);
		micLastName = (ImageView) findViewById(R.id.micvclname);
		micPhone = (ImageView) findViewById(R.id.micvcno);
		micEmail = (ImageView) findViewById(R.id.micvcemail);
		micWeb = (ImageView) findViewById(R.id.micvcweb);
		micAddress = (ImageView) findViewById(R.id.micvcadd);

	}

	public static boolean isValidEmail(String email) {
		String EMAIL_REGEX = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
		Pattern EMAIL_TEST = Pattern.compile(EMAIL_REGEX);
		Matcher m = EMAIL_TEST.matcher(email);
		return m.matches();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A picked image is not shown directly; its URI is parked in BusinessCardData for the crop
		// screen to read in its own onCreate.
		if (requestCode == 101 && resultCode == Activity.RESULT_OK
				&& data != null) {
			BusinessCardData.imageUri = data.getData();
			Intent cropIntent = new Intent(BusinessEnterVCDetailActivity.this,
					BusinessMyCropActivity.class);
			startActivityForResult(cropIntent, 102);
		} else if (requestCode == 102 && resultCode == 2) {
			logoImage.setImageBitmap(BusinessCardData.croppedBitmap);
			chooseLogoText.setVisibility(View.GONE);
			logoImage.setVisibility(View.VISIBLE);
			cancelButton.setVisibility(View.VISIBLE);
		}
		// Runs for every request code, so a dismissed picker, crop screen or speech prompt all
		// show the same toast.
		if (resultCode == RESULT_CANCELED) {
			Toast t = Toast.makeText(getApplicationContext(), "Cancelled",
					Toast.LENGTH_SHORT);
			t.show();
		}

		// Codes 101 and 102 fall through to default here. Each of cases 1 to 9 replaces the text
		// in one field with the first entry of the recognizer's result list.
		switch (requestCode) {
		case 1:
			if (resultCode == Activity.RESULT_OK && null != data) {
				ArrayList<String> result = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				businessTitleEdit.setText(result.get(0));
			}
			break;

		case 2:
			if (resultCode == Activity.RESULT_OK && null != data) {
				ArrayList<String> result = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				businessSubtitleEdit.setText(result.get(0));
			}
			break;
			
			case 3:
			if (resultCode == Activity.RESULT_OK && null != data) {
				ArrayList<String> result = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				postEdit.setText(result.get(0));
			}
			break;

		case 4:

			if (resultCode == Activity.RESULT_OK && null != data) {
				ArrayList<String> result = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				firstNameEdit.setText(result.get(0));
			}
			break;

		case 5:
			if (resultCode == Activity.RESULT_OK && null != data) {
				ArrayList<String> result = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				lastNameEdit.setText(result.get(0));
			}
			break;

		case 6:
			if (resultCode == Activity.RESULT_OK && null != data) {
				ArrayList<String> result = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				phoneEdit.setText(result.get(0));
			}
			break;

		case 7:
			if (resultCode == Activity.RESULT_OK && null != data) {
				ArrayList<String> result = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				emailEdit.setText(result.get(0));
			}
			break;

		case 8:
			if (resultCode == Activity.RESULT_OK && null != data) {
				ArrayList<String> result = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				webEdit.setText(result.get(0));
			}
			break;

		case 9:
			if (resultCode == Activity.RESULT_OK && null != data) {
				ArrayList<String> result = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				addressEdit.setText(result.get(0));
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {

		Intent i = new Intent(getApplicationContext(),
				BusinessMainActivity.class);
		// If BusinessMainActivity is already in the task, CLEAR_TOP removes the activities above
		// it, so back returns to that home screen instead of stacking another.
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
		setContentView(R.layout.businessactivity_enter_vcdetail);
		
		// The ad load is wrapped so that a failure there does not stop the views below from being
		// bound and wired.
		try {
			AdRequest adRequest = new AdRequest.Builder().build();

			AdView mAdView = (AdView) findViewById(R.id.adView);

			mAdView.loadAd(adRequest);
		} catch (Exception E) {

		}
		
		bindViews();

		chooseImageLayout.setOnClickListener(new ChooseImageClickListener(this));
		cancelButton.setOnClickListener(new VcLogoCancelClickListener(this));

		micTitle.setOnClickListener(new VcTitleMicClickListener(this));
		micSubtitle.setOnClickListener(new VcSubtitleMicClickListener(this));

		micPost.setOnClickListener(new VcPostMicClickListener(this));

		micFirstName.setOnClickListener(new VcFirstNameMicClickListener(this));

		micLastName.setOnClickListener(new VcLastNameMicClickListener(this));

		micPhone.setOnClickListener(new VcPhoneMicClickListener(this));

		micEmail.setOnClickListener(new VcEmailMicClickListener(this));

		micWeb.setOnClickListener(new VcWebMicClickListener(this));

		micAddress.setOnClickListener(new VcAddressMicClickListener(this));

		backButton.setOnClickListener(new VcBackClickListener(this));

		nextButton.setOnClickListener(new VcSaveClickListener(this));

	}
}
