/*
 * Drives the standard business card from home through its 40-card picker, the nine-field detail
 * form, the font screen and the preview, and checks what each step leaves in BusinessCardData's
 * static fields. The static helpers (pickCard, fill, speak, openFonts, pickFontAndPreview,
 * checkPreview) are also called by the vertical-card and screen-fit tests, so their assertions
 * must hold for both forms and both previews. MICS, FIELDS and VALUES are parallel arrays: entry i
 * of each is the mic, the text field and the sample text of the same form row. The last test
 * builds each card asset's preview directly and matches it to its own layout.
 */
package carol.cardmaker.businesscardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import carolbusinesscards.classes.BusinessCardData;

/** The standard card from its picker to its saved and shared picture. */
public class StandardCardTest extends AppTest {

	/**
	 * The order sets speak's numbering: field n's mic is MICS[n - 1], and its recognizer request
	 * must carry request code n.
	 */
	static final int[] MICS = { R.id.micvctitle, R.id.micvcstitle, R.id.micvcpost, R.id.micvcfname,
			R.id.micvclname, R.id.micvcno, R.id.micvcemail, R.id.micvcweb, R.id.micvcadd };
	/**
	 * Kept parallel with MICS and VALUES, which fill and the voice test index by the same
	 * position, so reordering one array breaks the others.
	 */
	static final int[] FIELDS = { R.id.txtvcbtitlee, R.id.txtvcbstitlee, R.id.txtvcpostt,
			R.id.txtvcfnamee, R.id.txtvclnamee, R.id.txtvcnoo, R.id.txtvcemaill, R.id.txtvcwebb,
			R.id.txtvcaddd };
	/**
	 * Index 6 is the email and index 8 the address, which the validation tests replace; VALUES[0]
	 * and VALUES[8] are also what the preview must show as title and address.
	 */
	static final String[] VALUES = { "Acme", "Tools", "Owner", "Ada", "Lovelace", "5551234",
			"ada@acme.com", "acme.com", "1 Main St" };

	/** Taps position in a picker once its cards are listed, and checks what that stored. */
	static void pickCard(AdapterView<?> cards, int position, int count) throws Exception {
		// The adapter may be set only after the cards load, so it is awaited before its count is
		// pinned: 40 for the standard list, 16 for the vertical grid.
		await(() -> cards.getAdapter() != null);
		assertEquals(count, cards.getAdapter().getCount());
		cards.performItemClick(null, position, position);
		assertEquals(position, BusinessCardData.selectedCardPosition);
		// The stored name must be the adapter's item at the tapped position, so storing a
		// different row's name fails here.
		assertEquals(cards.getAdapter().getItem(position), BusinessCardData.selectedCardName);
	}

	BusinessSelectStandardCardActivity openPicker() throws Exception {
		BusinessMainActivity home = home();
		home.findViewById(R.id.ivsc).performClick();
		return next(home, BusinessSelectStandardCardActivity.class);
	}

	BusinessEnterBCDetailActivity openForm(int position) throws Exception {
		BusinessSelectStandardCardActivity picker = openPicker();
		pickCard(picker.cardListView, position, 40);
		return next(picker, BusinessEnterBCDetailActivity.class);
	}

	/** Fills the form's fields; a null value leaves that field as it is. */
	static void fill(Activity form, String... values) {
		// values needs at least nine entries; null entries skip their field, which lets the email
		// test change only the email and address.
		for (int i = 0; i < FIELDS.length; i++)
			if (values[i] != null)
				((EditText) form.findViewById(FIELDS[i])).setText(values[i]);
	}

	/** Speaks value into field n (1 to 9) through its mic and the recognizer's result. */
	static void speak(Activity form, int n, String value) {
		form.findViewById(MICS[n - 1]).performClick();
		ShadowActivity.IntentForResult asked = forResult(form);
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
		// The form must ask with request code n, a distinct code for each of the nine fields.
		assertEquals(n, asked.requestCode);
		// The results list holds the wanted value first and a second guess after it; the voice
		// test later expects each field to hold the first entry.
		Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
				new ArrayList<>(Arrays.asList(value, "other")));
		shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, heard);
	}

	static BusinessFontStyleActivity openFonts(Activity form) {
		fill(form, VALUES);
		// The Next button's id differs between the standard and vertical forms, so the form's
		// class picks it.
		form.findViewById(form instanceof BusinessEnterBCDetailActivity ? R.id.btn_next_bcd
				: R.id.btn_next_vcd).performClick();
		return next(form, BusinessFontStyleActivity.class);
	}

	/** The font screen's tap on its second font, then Next. */
	static <T extends Activity> T pickFontAndPreview(BusinessFontStyleActivity fonts, Class<T> preview) {
		// Exactly two fonts are listed; tapping index 1 must store the asset path "fontfile/" plus
		// that file name and apply the typeface to the sample text.
		assertEquals(2, fonts.fontGrid.getAdapter().getCount());
		fonts.fontGrid.performItemClick(null, 1, 1);
		assertEquals("fontfile/" + fonts.fontFiles[1], BusinessCardData.fontPath);
		assertEquals(fonts.typeface, fonts.outputAutofitText.getTypeface());
		fonts.findViewById(R.id.btn_next).performClick();
		// Next finishes the font screen as it starts the preview of the given class.
		assertTrue(fonts.isFinishing());
		return next(fonts, preview);
	}

	@Test
	public void pickerListsTheCardsOpensTheFormAndBackLeaves() throws Exception {
		BusinessSelectStandardCardActivity picker = openPicker();
		// Card 6 rather than 0 is tapped, so the stored position and name are checked at a
		// non-zero index.
		pickCard(picker.cardListView, 6, 40);
		BusinessEnterBCDetailActivity form = next(picker, BusinessEnterBCDetailActivity.class);
		form.findViewById(R.id.ivback_ebcd).performClick();
		// Back on the form starts the home screen explicitly and finishes, while the picker's back
		// below only finishes.
		assertEquals(BusinessMainActivity.class.getName(),
				shadowOf(form).getNextStartedActivity().getComponent().getClassName());
		assertTrue(form.isFinishing());
		picker.findViewById(R.id.ivback_ssc).performClick();
		assertTrue(picker.isFinishing());
	}

	@Test
	public void formFillsByVoiceAndStoresTheNineValues() throws Exception {
		BusinessEnterBCDetailActivity form = openForm(0);
		for (int n = 1; n <= 9; n++)
			speak(form, n, VALUES[n - 1]);
		for (int n = 1; n <= 9; n++)
			assertEquals(VALUES[n - 1], ((EditText) form.findViewById(FIELDS[n - 1])).getText().toString());

		// A cancelled recognizer result with no data must leave a "Cancelled" toast rather than
		// change the field.
		form.findViewById(R.id.micvcpost).performClick();
		shadowOf(form).receiveResult(forResult(form).intent,
				Activity.RESULT_CANCELED, null);
		assertEquals("Cancelled", ShadowToast.getTextOfLatestToast());

		form.findViewById(R.id.btn_next_bcd).performClick();
		next(form, BusinessFontStyleActivity.class);
		// After Next, the nine texts must be in BusinessCardData in form order: title, subtitle,
		// post, first and last name, mobile, email, website, address.
		assertEquals(Arrays.asList(VALUES), Arrays.asList(BusinessCardData.title,
				BusinessCardData.subtitle, BusinessCardData.post, BusinessCardData.firstName,
				BusinessCardData.lastName, BusinessCardData.mobile, BusinessCardData.email,
				BusinessCardData.website, BusinessCardData.address));
	}

	@Test
	public void formRefusesBlankFieldsAndBadEmails() throws Exception {
		BusinessEnterBCDetailActivity form = openForm(0);
		String[] blank = VALUES.clone();
		// Only the address is blanked; the other eight values are valid, so the blank-field toast
		// comes from that one field.
		blank[8] = "";
		fill(form, blank);
		form.findViewById(R.id.btn_next_bcd).performClick();
		assertEquals("Field Can't Be Blank..!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(form).getNextStartedActivity());

		// Each address fails for its own reason: no @, no dot after the @, a one-letter ending, a
		// doubled @, a trailing dot, a space.
		for (String bad : new String[] { "ada.acme.com", "ada@acme", "ada@acme.c", "ada@@acme.com",
				"ada@acme.com.", "a da@acme.com" }) {
			// The address is restored on each pass so that only the email can block Next; nulls
			// keep the other fields as they are.
			fill(form, null, null, null, null, null, null, bad, null, "1 Main St");
			form.findViewById(R.id.btn_next_bcd).performClick();
			assertEquals(bad, "Invalid Email..!", ShadowToast.getTextOfLatestToast());
			assertNull(bad, shadowOf(form).getNextStartedActivity());
		}
		// These calls go straight to isValidEmail and show that dots, hyphens, underscores, digits
		// and capitals are accepted.
		for (String good : new String[] { "a.b-c_d@mail.example.org", "X9@Y.IO" })
			assertTrue(good, form.isValidEmail(good));
	}

	@Test
	public void fontScreenPreviewsTheChosenFontAndOpensTheStandardPreview() throws Exception {
		BusinessFontStyleActivity fonts = openFonts(openForm(0));
		BusinessShowbcActivity preview = pickFontAndPreview(fonts, BusinessShowbcActivity.class);
		// The preview's title must carry the chosen font rather than the default typeface.
		assertNotEquals(Typeface.DEFAULT, preview.titleText.getTypeface());
	}

	/** Checks the preview's card, bar, save and share, which both kinds of card share. */
	static void checkPreview(Activity preview, View card, View bar, View save, View share, String appName)
			throws Exception {
		TextView title = preview.findViewById(R.id.txttitle);
		assertEquals(VALUES[0], title.getText().toString());
		assertEquals(VALUES[8], ((TextView) preview.findViewById(R.id.txtadd)).getText().toString());
		// The save and share bar shows at first and hides after four seconds of idling; a touch
		// down at (5, 5) on the card brings it back.
		assertEquals(View.VISIBLE, bar.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(View.GONE, bar.getVisibility());
		long now = SystemClock.uptimeMillis();
		card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(View.VISIBLE, bar.getVisibility());

		share.performClick();
		// Peeking waits without taking the intent, so getNextStartedActivity below still returns
		// it.
		await(() -> shadowOf(preview).peekNextStartedActivity() != null);
		// The started intent wraps the send intent in EXTRA_INTENT, as a chooser does.
		Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/png", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The shared PNG must be written to external storage under
		// BusinessCardData.outputFileName, at the card's exact pixel size.
		assertEquals(new File(Environment.getExternalStorageDirectory(), BusinessCardData.outputFileName),
				new File(stream.getPath()));
		Bitmap png = BitmapFactory.decodeFile(stream.getPath());
		assertEquals(card.getWidth(), png.getWidth());
		assertEquals(card.getHeight(), png.getHeight());

		// Every number that a new save may draw is taken by an earlier card, which must stay.
		File folder = new File(Environment.getExternalStorageDirectory(), appName);
		folder.mkdirs();
		// The placeholders are empty, so the length filter below can tell the one new save apart
		// from them.
		for (int n = 0; n < 10000; n++)
			new File(folder, "Image-" + n + ".jpg").createNewFile();
		save.performClick();
		await(preview::isFinishing);
		assertEquals("Image Successfully Saved In " + appName + "...!", ShadowToast.getTextOfLatestToast());
		File[] saved = folder.listFiles(f -> f.length() > 0);
		// One non-empty file and 10001 names in all mean the save chose a new name and overwrote
		// none of the 10000.
		assertEquals(1, saved.length);
		assertEquals(10001, folder.list().length);
		assertTrue(saved[0].getName().matches("Image-\\d+\\.jpg"));
		BitmapFactory.Options jpeg = new BitmapFactory.Options();
		BitmapFactory.decodeFile(saved[0].getPath(), jpeg);
		// The saved card is a JPEG at the card's width, even though the shared copy is a PNG.
		assertEquals("image/jpeg", jpeg.outMimeType);
		assertEquals(card.getWidth(), jpeg.outWidth);
		// The save must also be inserted into MediaStore's external images with its absolute path
		// in the DATA column.
		assertTrue(shadowOf(preview.getContentResolver()).getInsertStatements().stream()
				.anyMatch(s -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(s.getUri())
						&& saved[0].getAbsolutePath().equals(s.getContentValues().getAsString(MediaStore.Images.Media.DATA))));
	}

	@Test
	public void previewShowsTheCardAndSavesAndSharesIt() throws Exception {
		// Card 33 is used, so a card well past the start of the list reaches the preview.
		BusinessShowbcActivity preview = pickFontAndPreview(openFonts(openForm(33)),
				BusinessShowbcActivity.class);
		// The stored selection is the asset file name, and the preview's cardName is that name
		// without ".png".
		assertEquals(BusinessCardData.selectedCardName, preview.cardName + ".png");
		// A non-zero width is needed because the shared and saved pictures are compared against
		// the layout's size.
		assertFalse(preview.cardLayout.getWidth() == 0);
		checkPreview(preview, preview.cardLayout, preview.saveShareLayout, preview.saveButton,
				preview.shareButton, preview.appName);
	}

	/** Each thumbnail opens the preview layout of its own name, which shows in its colour. */
	@Test
	public void everyCardOpensItsOwnLayout() throws Exception {
		// The title is set because these previews are built directly, with no form filled in
		// before them.
		BusinessCardData.title = "Acme";
		for (String folder : new String[] { "standardcards", "verticalcards" }) {
			String[] names = app.getAssets().list(folder);
			// The asset folders hold the same counts that the pickers list: 40 standard and 16
			// vertical cards.
			assertEquals(folder.equals("standardcards") ? 40 : 16, names.length);
			for (String name : names) {
				BusinessCardData.selectedCardName = name;
				Class<? extends Activity> screen = folder.equals("standardcards")
						? BusinessShowbcActivity.class : BusinessShowVCActivity.class;
				Activity preview = Robolectric.buildActivity(screen).setup().get();
				// The thumbnail's top-left pixel must equal the llimg background colour, which
				// ties each asset to the layout the preview chooses for it.
				int thumbnail = BitmapFactory.decodeStream(app.getAssets().open(folder + "/" + name)).getPixel(0, 0);
				assertEquals(name, thumbnail,
						((ColorDrawable) preview.findViewById(R.id.llimg).getBackground()).getColor());
			}
		}
	}
}
