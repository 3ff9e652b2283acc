/*
 * Lets the user turn and square-crop the image whose URI was left in BusinessCardData.imageUri.
 * onCreate loads a copy sized against the screen height. The rotate buttons replace the displayed
 * bitmap with a turned copy. Crop hands the result back through BusinessCardData.croppedBitmap
 * with result code 2. Back abandons the crop and opens the home screen instead of the screen that
 * started this one.
 */
package carol.cardmaker.businesscardmaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import carolbusinesscards.classes.BusinessCardData;
import carolbusinesscards.classes.ImageUtils;

import java.io.IOException;

public class BusinessMyCropActivity extends Activity implements View.OnClickListener {

	ImageButton leftButton, rightButton, cropButton;
	CropImageView cropImageView;
	Uri imageUri;
	Bitmap bitmap;
	ImageView backButton;
	int screenWidth, screenHeight;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	Boolean isFromMain = false;

	private void bindViews() {
		leftButton = (ImageButton) findViewById(R.id.Button_left);
		rightButton = (ImageButton) findViewById(R.id.Button_right);
		cropButton = (ImageButton) findViewById(R.id.Button_crop);
		backButton = (ImageView) findViewById(R.id.imgback);
		cropImageView = (CropImageView) findViewById(R.id.cropImageView);
		// The fixed flag plus a 5:5 ratio, that is 1:1, keeps the crop window square whatever the
		// image's shape.
		cropImageView.setFixedAspectRatio(true);
		cropImageView.setAspectRatio(5, 5);
	}

	/**
	 * Returns a new filtered bitmap. A ±90 degree turn swaps the sides, so 800x600 becomes
	 * 600x800. With no bitmap, as when the picked image could not be read, it returns null.
	 */
	public Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
		if (bitmap == null)
			return null;
		Matrix matrix = new Matrix();
		matrix.preRotate(degrees);

		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
	}

	@Override
	public void onBackPressed() {

		// No result is set before finish, so the opening screen receives RESULT_CANCELED.
		Intent i = new Intent(BusinessMyCropActivity.this, BusinessMainActivity.class);
		startActivity(i);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgback:
			onBackPressed();
			break;
		case R.id.Button_left:
			// Rotation reads the bitmap shown at that moment, so turns add up. Two left presses
			// give 180 degrees, and left then right restores the first orientation.
			Bitmap img = cropImageView.getBitmap();

			img = rotateBitmap(img, -90);
			cropImageView.setImageBitmap(img);
			break;

		case R.id.Button_crop:
			// The crop travels in the static holder because the result intent carries no data.
			// cardType becomes "crop", so the font screen later routes to the VC preview. With no
			// image there is nothing to crop, and the screen stays open.
			if (cropImageView.getBitmap() == null)
				break;
			BusinessCardData.croppedBitmap = cropImageView.getCroppedImage();
			BusinessCardData.cardType = "crop";
			setResult(2);
			finish();

			break;

		case R.id.Button_right:
			img = cropImageView.getBitmap();

			img = rotateBitmap(img, 90);
			cropImageView.setImageBitmap(img);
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
		setContentView(R.layout.businessactivity_my_crop);

		try {
			AdRequest adRequest = new AdRequest.Builder().build();

			AdView mAdView = (AdView) findViewById(R.id.adView);

			mAdView.loadAd(adRequest);
		} catch (Exception E) {

		}

		bindViews();

		DisplayMetrics metrics = getApplicationContext().getResources()
				.getDisplayMetrics();

		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		isFromMain = getIntent().getBooleanExtra("isFromMain", false);
		prefs = getSharedPreferences("mypref", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();

		// With no stored URI, bitmap stays null and the view is given null, so the crop button
		// does nothing.
		if (BusinessCardData.imageUri != null) {
			imageUri = BusinessCardData.imageUri;

			try {
				// screenHeight is the loader's size argument, and copy then gives a mutable
				// ARGB_8888 bitmap whatever config the loader returned.
				bitmap = ImageUtils.loadScaledBitmap(getApplicationContext(),
						imageUri, screenHeight);
				bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		cropImageView.setImageBitmap(bitmap);

		backButton.setOnClickListener(this);
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		cropButton.setOnClickListener(this);

	}

	@Override
	protected void onDestroy() {
		// Clears the keep-awake flag added in onCreate before the window goes away.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
	}
}
