/*
 * Displays one vertical business card filled with the user's details and lets it be saved or
 * shared as an image. onCreate picks a layout from the selected card name. bindViews then fills it
 * from the static BusinessCardData fields, and applyTypeface sets one font on every text view.
 * Both must follow setContentView, in that order. The touch, save and share listeners and a
 * delayed runnable are all given this activity. The save helpers copy the card layout's drawing
 * cache into a bitmap and write it out as PNG or JPEG. An interstitial ad is requested on create
 * and shown on back if ready.
 */
package carol.cardmaker.businesscardmaker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore.Images;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import carolbusinesscards.classes.BusinessCardData;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class BusinessShowVCActivity extends Activity {

	/**
	 * Every layout chosen in onCreate must contain all these ids, since a missing one leaves its
	 * field null and the first call on it throws. Title, first name, mobile, address and the
	 * cropped photo are always set. The five optional fields below are shown only when non-null.
	 */
	public void bindViews() {
		setImageView = (ImageView) findViewById(R.id.ivsetimg);
		cardLayout = (LinearLayout) findViewById(R.id.llimg);
		saveShareLayout = (LinearLayout) findViewById(R.id.llsaveshare);
		saveButton = (ImageView) findViewById(R.id.ivsave);
		shareButton = (ImageView) findViewById(R.id.ivshare);
		titleText = (TextView) findViewById(R.id.txttitle);
		subtitleText = (TextView) findViewById(R.id.txtstitle);
		postText = (TextView) findViewById(R.id.txtpost);
		firstNameText = (TextView) findViewById(R.id.txtfname);
		lastNameText = (TextView) findViewById(R.id.txtlname);
		mobileText = (TextView) findViewById(R.id.txtmo);
		emailText = (TextView) findViewById(R.id.txtemail);
		webText = (TextView) findViewById(R.id.txtweb);
		addressText = (TextView) findViewById(R.id.txtadd);

		titleText.setText(BusinessCardData.title);
		firstNameText.setText(BusinessCardData.firstName);
		mobileText.setText(BusinessCardData.mobile);
		addressText.setText(BusinessCardData.address);
		setImageView.setImageBitmap(BusinessCardData.croppedBitmap);

		// GONE rather than INVISIBLE takes an absent field out of the layout so the remaining
		// lines close up. An empty string is not null and still shows an empty view.
		if (BusinessCardData.subtitle == null)
			subtitleText.setVisibility(View.GONE);
		else {
			subtitleText.setVisibility(View.VISIBLE);
			subtitleText.setText(BusinessCardData.subtitle);
		}
		if (BusinessCardData.post == null)
			postText.setVisibility(View.GONE);
		else {
			postText.setVisibility(View.VISIBLE);
			postText.setText(BusinessCardData.post);
		}
		if (BusinessCardData.lastName == null)
			lastNameText.setVisibility(View.GONE);
		else {
			lastNameText.setVisibility(View.VISIBLE);
			lastNameText.setText(BusinessCardData.lastName);
		}
		if (BusinessCardData.email == null)
			emailText.setVisibility(View.GONE);
		else {
			emailText.setVisibility(View.VISIBLE);
			emailText.setText(BusinessCardData.email);
		}
		if (BusinessCardData.website == null)
			webText.setVisibility(View.GONE);
		else {
			webText.setVisibility(View.VISIBLE);
			webText.setText(BusinessCardData.website);
		}
	}

	/**
	 * Loads the font at BusinessCardData.fontPath from the app's assets once and applies it to all
	 * nine text views. It relies on bindViews having set them, and a path not found in the assets
	 * makes createFromAsset throw.
	 */
	public void applyTypeface() {
		final Typeface tf = Typeface.createFromAsset(getAssets(),
				BusinessCardData.fontPath);
		titleText.setTypeface(tf);
		subtitleText.setTypeface(tf);
		postText.setTypeface(tf);
		firstNameText.setTypeface(tf);
		lastNameText.setTypeface(tf);
		mobileText.setTypeface(tf);
		emailText.setTypeface(tf);
		webText.setTypeface(tf);
		addressText.setTypeface(tf);
	}

	ProgressDialog progressDialog;
	ImageView saveButton;
	ImageView shareButton;
	/**
	 * fileUri is set by both save methods: to the PNG file in saveCardPng, and to the output
	 * folder in saveCardJpeg.
	 */
	Uri mediaUri;
	Bitmap cardBitmap;
	File cardFile;
	TextView titleText;
	TextView subtitleText;
	TextView postText;
	TextView firstNameText;
	TextView mobileText;
	TextView lastNameText;
	TextView emailText;
	TextView webText;
	TextView addressText;
	ImageView setImageView;
	LinearLayout cardLayout;
	LinearLayout saveShareLayout;
	String cardName = "a", appName;
	Uri fileUri;
	boolean saveRequested = false;
	/**
	 * Stays null if construction in loadInterstitial throws; onBackPressed's catch then absorbs
	 * the failed isLoaded call.
	 */
	private InterstitialAd interstitialAd;
	@Override
	public void onBackPressed() {

		// The ad is shown only if it has finished loading. Either way super.onBackPressed still
		// runs and closes the activity.
		try{
			if (interstitialAd.isLoaded())
				interstitialAd.show();
		}
		catch(final Exception e)
		{
			
		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Requested before the layout is set up so the ad has time to load before the user presses
		// back.
		loadInterstitial();

		// Keeps the name up to the first dot, so "avc3.png" gives "avc3". A name with no dot makes
		// indexOf return -1 and substring throw.
		cardName = BusinessCardData.selectedCardName.substring(0,
				BusinessCardData.selectedCardName.indexOf("."));

		// Matches the stripped name exactly against each known vertical layout; any other name
		// falls back to vc1.
		if (cardName.equals("vc1"))
			setContentView(R.layout.vc1);
		else if (cardName.equals("vc2"))
			setContentView(R.layout.vc2);
		else if (cardName.equals("vc3"))
			setContentView(R.layout.vc3);
		else if (cardName.equals("vc4"))
			setContentView(R.layout.vc4);
		else if (cardName.equals("vc5"))
			setContentView(R.layout.vc5);
		else if (cardName.equals("vc6"))
			setContentView(R.layout.vc6);
		else if (cardName.equals("avc1"))
			setContentView(R.layout.avc1);
		else if (cardName.equals("avc2"))
			setContentView(R.layout.avc2);
		else if (cardName.equals("avc3"))
			setContentView(R.layout.avc3);
		else if (cardName.equals("avc4"))
			setContentView(R.layout.avc4);
		else if (cardName.equals("avc5"))
			setContentView(R.layout.avc5);
		else if (cardName.equals("avc6"))
			setContentView(R.layout.avc6);
		else if (cardName.equals("avc7"))
			setContentView(R.layout.avc7);
		else if (cardName.equals("avc8"))
			setContentView(R.layout.avc8);
		else if (cardName.equals("avc9"))
			setContentView(R.layout.avc9);
		else if (cardName.equals("azvc10"))
			setContentView(R.layout.azvc10);
		else
			setContentView(R.layout.vc1);

		appName = getResources().getString(R.string.app_name);

		bindViews();
		applyTypeface();

		// The Handler is bound to the main thread's looper, so after 4000 ms (4 seconds) the
		// runnable runs with this activity on the UI thread.
		new Handler().postDelayed(new ShowVCHideRunnable(this), 4000);

		this.cardLayout.setOnTouchListener(new ShowVCTouchListener(this));
		this.saveButton.setOnClickListener(new ShowVCSaveClickListener(this));
		this.shareButton
				.setOnClickListener(new ShowVCShareClickListener(this));
	}

	/**
	 * Registers the file in the shared external image store under its absolute path, as JPEG. Any
	 * failure is ignored, so the file stays written even if it is not indexed.
	 */
	private void addToGallery(final File f) {
		try {
			final ContentValues values = new ContentValues();
			values.put(Images.Media.DATA, f.getAbsolutePath());
			values.put(Images.Media.MIME_TYPE, "image/jpeg");
			getContentResolver().insert(Images.Media.EXTERNAL_CONTENT_URI,
					values);
		} catch (final Exception e) {
		}
	}

	private void loadInterstitial() {
		try
		{
			interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.full));
		final AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		}
		catch(final Exception e)
		{
			
		}
		
	}

	/**
	 * Writes the captured card as a PNG named BusinessCardData.outputFileName at the external
	 * storage root, replacing any earlier file. The bitmap is kept in BusinessCardData.cardBitmap
	 * for code outside this class. The quality value 70 has no effect because PNG is lossless. On
	 * any exception it returns false, and by then an old file has already been deleted.
	 */
	final Boolean saveCardPng() {

		cardFile = new File(Environment.getExternalStorageDirectory(),
				BusinessCardData.outputFileName);

		if (cardFile.exists())
			cardFile.delete();

		try {
			BusinessCardData.cardBitmap = captureCardBitmap();
			fileUri = Uri.parse("file://" + cardFile.getPath());

			try (final FileOutputStream out = new FileOutputStream(cardFile)) {
				BusinessCardData.cardBitmap.compress(Bitmap.CompressFormat.PNG, 70, out);
				out.flush();
			}

		} catch (final Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Saves a JPEG under a folder named after the app as Image-N.jpg, with N drawn from 0 to 9999
	 * and raised past any N that a saved file already has. fileUri is set to the folder, not the
	 * file. Returns false if capturing or writing throws.
	 */
	final Boolean saveCardJpeg() {

		final String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ "/"
				+ getResources().getString(R.string.app_name);

		final File sddir = new File(path);

		fileUri = Uri.parse("file://" + sddir.getPath());

		if (!sddir.exists())
			sddir.mkdirs();

		final Random r = new Random();
		// Example: drawing 9998 while Image-9998 and Image-9999 exist gives Image-10000, so saved
		// numbers can go past 9999.
		int imageNumber = r.nextInt(10000);

		final String fname = "Image-" + imageNumber + ".jpg";

		File file = new File(sddir, fname);
		while (file.exists())
			file = new File(sddir, "Image-" + ++imageNumber + ".jpg");

		try {

			// cardBitmap holds the last capture between calls, so its pixels are freed before
			// capturing again.
			if (cardBitmap != null) {
				cardBitmap.recycle();
				cardBitmap = null;
			}
			cardLayout.setDrawingCacheEnabled(true);
			cardLayout.refreshDrawableState();
			cardLayout.buildDrawingCache();
			cardBitmap = Bitmap.createBitmap(cardLayout.getWidth(),
					cardLayout.getHeight(), Bitmap.Config.RGB_565);
			// Copying the drawing cache lets the saved bitmap outlive the cache, which is turned
			// off after writing.
			cardBitmap = Bitmap.createBitmap(cardLayout.getDrawingCache());
			try (final FileOutputStream out = new FileOutputStream(file)) {
				cardBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.flush();
			}
			cardLayout.setDrawingCacheEnabled(false);

			// Reached only after the JPEG write has succeeded.
			addToGallery(file);

		} catch (final Exception e) {
			e.printStackTrace();
			// The cache is turned off on failure too, so a throw part-way does not leave it
			// enabled.
			cardLayout.setDrawingCacheEnabled(false);
			return false;
		}
		return true;
	}

	/**
	 * Turns on and builds the card layout's drawing cache, copies it into a new bitmap, then turns
	 * the cache off again. The copy is what keeps the returned bitmap valid after the cache is
	 * released. The layout must already have been measured and drawn, because an empty cache
	 * leaves nothing to copy.
	 */
	public Bitmap captureCardBitmap() {
		cardLayout.setDrawingCacheEnabled(true);
		cardLayout.refreshDrawableState();
		cardLayout.buildDrawingCache();
		Bitmap.createBitmap(cardLayout.getWidth(),
				cardLayout.getHeight(), Bitmap.Config.RGB_565);
		final Bitmap captured = Bitmap.createBitmap(cardLayout.getDrawingCache());
		cardLayout.setDrawingCacheEnabled(false);
		return captured;
	}
}
