/*
 * Displays one saved card image whose file path arrives as the "imageID" extra, and lets the user
 * share or delete it. Back, whether by key, by button or after a delete, opens the saved-images
 * grid again. It then shows the interstitial ad if it has finished loading. A delete removes the
 * file and then its MediaStore row.
 */
package carol.cardmaker.businesscardmaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;

public class BusinessImage_Activity extends Activity implements View.OnClickListener {

	String appName,imagePath;
	 private InterstitialAd interstitialAd;
     
	/**
	 * Deletes the MediaStore row whose DATA column equals the file's canonical path. If no row
	 * matched and the absolute path differs, it tries that form too. The two differ when the path
	 * holds "..", "." or a symbolic link: "/a/../b.jpg" canonicalizes to "/b.jpg". Any exception
	 * is swallowed, leaving the row in place.
	 */
	@SuppressLint("NewApi")
	public static void removeFromMediaStore(ContentResolver resolver, File file) {
		try {
			String canonicalPath;
			try {
				canonicalPath = file.getCanonicalPath();
			} catch (IOException e) {
				canonicalPath = file.getAbsolutePath();
			}
			final Uri uri = MediaStore.Files.getContentUri("external");
			final int result = resolver.delete(uri,
					MediaStore.Images.Media.DATA + "=?",
					new String[] { canonicalPath });
			if (result == 0) {
				final String absolutePath = file.getAbsolutePath();
				if (!absolutePath.equals(canonicalPath)) {
					resolver.delete(uri, MediaStore.Images.Media.DATA + "=?",
							new String[] { absolutePath });
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onBackPressed() {
		// A fresh grid activity starts before this one finishes, so its onCreate runs its loading
		// task again.
		Intent i = new Intent(getApplicationContext(),
				BusinessSave_Images_ShowActivity.class);
		startActivity(i);

		 try{
		   // isLoaded stays false until the request made in onCreate completes, so a quick exit
		   // skips the ad.
		   if (interstitialAd.isLoaded()) {
			  interstitialAd.show();
	   }
	 }
	 catch(Exception e){

	 }
		super.onBackPressed();
	}

	ImageButton backButton, shareButton, deleteButton;
	Context context;
	
	 private void loadInterstitialAd() {
          try{
	     interstitialAd = new InterstitialAd(BusinessImage_Activity.this);
	     interstitialAd.setAdUnitId(getString(R.string.full));
	     AdRequest adRequest = new AdRequest.Builder().build();

	     interstitialAd.loadAd(adRequest);

          }
	      catch(Exception e){

	      }
 }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back_gallary:
			onBackPressed();
			break;

		case R.id.btn_share:

			String shareBody = getResources().getString(R.string.app_name);
			// The app name goes as the subject and the file as the stream; the chooser lets the
			// user pick a target app each time.
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
			Uri uri = Uri.fromFile(new File(imagePath));
			intent.setType("image/jpg");
			intent.putExtra(Intent.EXTRA_STREAM, uri);

			startActivity(Intent.createChooser(intent, "Share Image"));

			break;

		case R.id.btn_delete:

			String imageID = getIntent().getExtras().getString("imageID");

			File imageFile = new File(imageID);

			// A missing file is not treated as an error, and the screen still goes back. The
			// MediaStore row is removed only after the file itself was deleted.
			if (imageFile.exists()) {

				if (imageFile.delete()) {
					Log.e("-->", "file Deleted :" + imageID);
					removeFromMediaStore(getContentResolver(), imageFile);
				}

				else {
					Log.e("-->", "file not Deleted :" + imageID);

				}
			}
			onBackPressed();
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
		setContentView(R.layout.businessnew_calli_dslr);

		context = this;

		Intent in = getIntent();
		
		try {
			AdRequest adRequest = new AdRequest.Builder().build();

			AdView mAdView = (AdView) findViewById(R.id.adView);

			mAdView.loadAd(adRequest);

		} catch (Exception E) {
		}

		loadInterstitialAd();

		imagePath = in.getExtras().getString("imageID");

		BitmapFactory.Options options = new BitmapFactory.Options();
		// decodeFile returns null for an unreadable file, which leaves the image view empty.
		Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);

		ImageView displayImage = (ImageView) findViewById(R.id.displayimage);

		displayImage.setImageBitmap(bitmap);

		appName = getResources().getString(R.string.app_name);

		backButton = (ImageButton) findViewById(R.id.btn_back_gallary);
		backButton.setOnClickListener(this);

		shareButton = (ImageButton) findViewById(R.id.btn_share);
		shareButton.setOnClickListener(this);

		deleteButton = (ImageButton) findViewById(R.id.btn_delete);
		deleteButton.setOnClickListener(this);

	}
}
