/*
 * Drives the vertical card: its 16-card grid picker, a detail form that also needs a logo, the
 * logo's pick-and-crop round trip, the crop screen itself and the preview. It reuses
 * StandardCardTest's helpers for fields, voice input, fonts and the shared preview checks.
 * chooseLogo and crop are also called from ScreenFitTest; together they answer for the platform,
 * feeding the form the picked uri for request 101 and then the crop screen's result code 2. The
 * logo is a generated 1200x1000 red PNG, so crop sizes and colours can be checked by number.
 */
package carol.cardmaker.businesscardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import carolbusinesscards.classes.BusinessCardData;

/** The vertical card, its logo and its crop. */
public class VerticalCardTest extends AppTest {

	BusinessSelectVerticalCardActivity openPickerAndTapACard() throws Exception {
		BusinessMainActivity home = home();
		home.findViewById(R.id.ivvc).performClick();
		BusinessSelectVerticalCardActivity picker = next(home, BusinessSelectVerticalCardActivity.class);
		// cardType is set to "sc" before the tap, so the check after it proves that the vertical
		// picker writes "vc" itself.
		BusinessCardData.cardType = "sc";
		StandardCardTest.pickCard(picker.cardGridView, 4, 16);
		assertEquals("vc", BusinessCardData.cardType);
		return picker;
	}

	BusinessEnterVCDetailActivity openForm() throws Exception {
		return next(openPickerAndTapACard(), BusinessEnterVCDetailActivity.class);
	}

	/** A 1200x1000 picture on external storage, as the image picker hands it back. */
	static Uri picture() throws Exception {
		// The 1200x1000 size is what the crop test expects to see halved to 600x500 and then
		// cropped to a red 500x500 square.
		Bitmap bitmap = Bitmap.createBitmap(1200, 1000, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		File file = new File(Environment.getExternalStorageDirectory(), "picked.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return Uri.fromFile(file);
	}

	static BusinessMyCropActivity chooseLogo(BusinessEnterVCDetailActivity form) throws Exception {
		return chooseLogo(form, picture());
	}

	/** Taps the logo chooser and picks uri: the crop screen opens for request 102. */
	static BusinessMyCropActivity chooseLogo(BusinessEnterVCDetailActivity form, Uri uri) throws Exception {
		form.findViewById(R.id.flchooseimg).performClick();
		ShadowActivity.IntentForResult picker = forResult(form);
		assertEquals(101, picker.requestCode);
		// The started intent wraps an ACTION_PICK intent in EXTRA_INTENT; the result is given to
		// the outer intent with the picked uri as its data.
		assertEquals(Intent.ACTION_PICK, ((Intent) picker.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
		// Peeking reads the crop request without taking it, so the started crop screen can still
		// be opened below.
		ShadowActivity.IntentForResult crop = shadowOf(form).peekNextStartedActivityForResult();
		assertEquals(102, crop.requestCode);
		return next(form, BusinessMyCropActivity.class);
	}

	/** Crops and hands the result back to the form, as the platform does. */
	static void crop(BusinessEnterVCDetailActivity form, BusinessMyCropActivity crop) {
		crop.findViewById(R.id.Button_crop).performClick();
		assertTrue(crop.isFinishing());
		assertEquals(2, shadowOf(crop).getResultCode());
		// The form receives code 2 with null data through an explicit receiveResult, matching the
		// code the crop screen set.
		shadowOf(form).receiveResult(new Intent(form, BusinessMyCropActivity.class), 2, null);
	}

	@Test
	public void pickerShowsTheCardsAndBackLeaves() throws Exception {
		BusinessSelectVerticalCardActivity picker = openPickerAndTapACard();
		BusinessEnterVCDetailActivity form = next(picker, BusinessEnterVCDetailActivity.class);
		// Back on the vertical form only finishes it; unlike the standard form, no home screen
		// start is checked.
		form.findViewById(R.id.ivback_evcd).performClick();
		assertTrue(form.isFinishing());
		picker.findViewById(R.id.ivback_svc).performClick();
		assertTrue(picker.isFinishing());
	}

	@Test
	public void formFillsByVoiceAndNeedsALogo() throws Exception {
		BusinessEnterVCDetailActivity form = openForm();
		for (int n = 1; n <= 9; n++)
			StandardCardTest.speak(form, n, StandardCardTest.VALUES[n - 1]);
		String[] badEmail = StandardCardTest.VALUES.clone();
		// The email at index 6 is made invalid after the voice input, so the email toast shows
		// that email is checked before the logo.
		badEmail[6] = "ada@acme";
		StandardCardTest.fill(form, badEmail);
		form.nextButton.performClick();
		assertEquals("Invalid Email..!", ShadowToast.getTextOfLatestToast());
		StandardCardTest.fill(form, StandardCardTest.VALUES);
		form.nextButton.performClick();
		// With every field valid, only the missing logo blocks Next, and nothing is started.
		assertEquals("Select User Logo..!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(form).getNextStartedActivity());

		crop(form, chooseLogo(form));
		assertEquals(View.GONE, form.chooseLogoText.getVisibility());
		assertEquals(View.VISIBLE, form.logoImage.getVisibility());
		assertEquals(View.VISIBLE, form.cancelButton.getVisibility());
		// Cancel drops the logo and brings back the chooser text, so Next again asks for a logo.
		form.cancelButton.performClick();
		assertEquals(View.VISIBLE, form.chooseLogoText.getVisibility());
		assertEquals(View.GONE, form.logoImage.getVisibility());
		assertEquals(View.GONE, form.cancelButton.getVisibility());
		form.nextButton.performClick();
		assertEquals("Select User Logo..!", ShadowToast.getTextOfLatestToast());

		// A blank title with no logo gives the blank-field toast, so blank fields are checked
		// before the logo.
		StandardCardTest.fill(form, "", null, null, null, null, null, null, null, null);
		form.nextButton.performClick();
		assertEquals("Field Can't Be Blank..!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cropScreenRotatesAndCropsSquare() throws Exception {
		BusinessMyCropActivity crop = chooseLogo(openForm());
		// Halved once: the screen is 470 pixels high, and 1000 / 4 would fall below it.
		assertEquals(470, crop.getResources().getDisplayMetrics().heightPixels);
		Bitmap shown = crop.cropImageView.getBitmap();
		// 1200x1000 halved once gives 600x500.
		assertEquals(600, shown.getWidth());
		assertEquals(500, shown.getHeight());
		crop.findViewById(R.id.Button_left).performClick();
		// A left turn swaps the sides to 500x600; two right turns after it leave a net quarter
		// turn, so the width is 500 again.
		assertEquals(500, crop.cropImageView.getBitmap().getWidth());
		assertEquals(600, crop.cropImageView.getBitmap().getHeight());
		crop.findViewById(R.id.Button_right).performClick();
		crop.findViewById(R.id.Button_right).performClick();
		assertEquals(500, crop.cropImageView.getBitmap().getWidth());

		crop.findViewById(R.id.Button_crop).performClick();
		// From the 500x600 bitmap, a 1:1 crop keeps the width and cuts the height to 500 at a y
		// offset of 50, so the centre pixel (250, 250) is red.
		assertEquals(500, BusinessCardData.croppedBitmap.getWidth());
		assertEquals(500, BusinessCardData.croppedBitmap.getHeight());
		assertEquals(Color.RED, BusinessCardData.croppedBitmap.getPixel(250, 250));
		assertEquals(2, shadowOf(crop).getResultCode());
		assertTrue(crop.isFinishing());
	}

	@Test
	public void cropScreenWithoutAPictureKeepsRunningAndBackGoesHome() throws Exception {
		File notAPicture = new File(Environment.getExternalStorageDirectory(), "notes.txt");
		Files.write(notAPicture.toPath(), "not a picture".getBytes());
		BusinessMyCropActivity crop = chooseLogo(openForm(), Uri.fromFile(notAPicture));
		// A text file cannot decode, so the crop view holds no bitmap, and rotating or cropping
		// must neither fail nor finish the screen.
		assertNull(crop.cropImageView.getBitmap());
		crop.findViewById(R.id.Button_left).performClick();
		crop.findViewById(R.id.Button_right).performClick();
		crop.findViewById(R.id.Button_crop).performClick();
		assertFalse(crop.isFinishing());
		crop.findViewById(R.id.imgback).performClick();
		// Back on the crop screen starts home and finishes.
		next(crop, BusinessMainActivity.class);
		assertTrue(crop.isFinishing());
	}

	@Test
	public void previewShowsTheCardWithItsLogoAndSavesAndSharesIt() throws Exception {
		BusinessEnterVCDetailActivity form = openForm();
		crop(form, chooseLogo(form));
		BusinessShowVCActivity preview = StandardCardTest.pickFontAndPreview(
				StandardCardTest.openFonts(form), BusinessShowVCActivity.class);
		assertEquals(BusinessCardData.selectedCardName, preview.cardName + ".png");
		// The preview must show the very bitmap object stored by the crop, not a copy.
		assertSame(BusinessCardData.croppedBitmap,
				((android.graphics.drawable.BitmapDrawable) ((ImageView) preview.findViewById(R.id.ivsetimg))
						.getDrawable()).getBitmap());
		StandardCardTest.checkPreview(preview, preview.cardLayout, preview.saveShareLayout,
				preview.saveButton, preview.shareButton, preview.appName);
	}

	@Test
	public void unknownCardFallsBackToTheFirstLayout() throws Exception {
		// A name with no layout of its own must fall back to the first layout, identified by its
		// background colour.
		BusinessCardData.selectedCardName = "unknown.png";
		BusinessShowVCActivity preview = Robolectric.buildActivity(BusinessShowVCActivity.class).setup().get();
		assertEquals(Color.parseColor("#54388C"),
				((android.graphics.drawable.ColorDrawable) preview.cardLayout.getBackground()).getColor());
	}
}
