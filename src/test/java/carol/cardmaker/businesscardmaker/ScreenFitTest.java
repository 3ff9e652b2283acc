/*
 * Walks every screen, starting from home, in a 320x470 window and checks that each one shows its
 * main view and that each of its buttons is fully on screen and no smaller than its picture. The
 * single test follows the standard-card path to its preview, then the vertical-card path through
 * the logo crop to its preview and a save, then the saved-cards gallery and one saved image. It
 * reuses the picker, form and font helpers of StandardCardTest and VerticalCardTest. Order
 * matters: the vertical preview's save must finish before the gallery opens, or there would be no
 * item at position 0 to click.
 */
package carol.cardmaker.businesscardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;

/** Every screen, opened from the launcher, shows its content and whole buttons in a 320x470 dp window. */
public class ScreenFitTest extends AppTest {

	/** content shows, and each button has at least its picture's size and lies wholly in sight. */
	static void assertShown(Activity screen, int content, int... buttons) {
		// Idling the main looper first runs pending layout and posted work, so sizes and visible
		// rects come from the laid-out screen rather than zeros.
		shadowOf(Looper.getMainLooper()).idle();
		String name = screen.getClass().getSimpleName() + " ";
		Rect shown = new Rect();
		// getGlobalVisibleRect can return true for an empty rect, so a positive height is also
		// required before the content counts as shown.
		assertTrue(name + "content", screen.findViewById(content).getGlobalVisibleRect(shown) && shown.height() > 0);
		for (int id : buttons) {
			ImageView button = screen.findViewById(id);
			String what = name + screen.getResources().getResourceEntryName(id);
			Drawable word = button.getDrawable();
			// Each axis must hold the drawable plus padding: a 48-pixel-wide picture with 8 pixels
			// of padding on each side needs a width of at least 64.
			assertTrue(what, button.getWidth() >= word.getIntrinsicWidth() + button.getPaddingLeft() + button.getPaddingRight());
			assertTrue(what, button.getHeight() >= word.getIntrinsicHeight() + button.getPaddingTop() + button.getPaddingBottom());
			// Comparing the visible rect with the view's own size catches clipping by the window
			// or a parent: a 100-wide button with 30 pixels off screen shows a 70-wide rect and
			// fails.
			assertTrue(what, button.getGlobalVisibleRect(shown));
			assertEquals(what, button.getWidth(), shown.width());
			assertEquals(what, button.getHeight(), shown.height());
		}
	}

	@Test
	public void everyScreenShowsItsContentAndWholeButtons() throws Exception {
		BusinessMainActivity home = home();
		// The decor size is asserted first, so every later check is known to run in this small
		// window.
		assertEquals(320, home.getWindow().getDecorView().getWidth());
		assertEquals(470, home.getWindow().getDecorView().getHeight());
		assertShown(home, R.id.ivsc, R.id.ivvc, R.id.ivmc, R.id.ivprivacy);

		home.findViewById(R.id.ivsc).performClick();
		BusinessSelectStandardCardActivity standard = next(home, BusinessSelectStandardCardActivity.class);
		// pickCard waits for the adapter, so the list has content when the picker's layout is
		// checked after the tap.
		StandardCardTest.pickCard(standard.cardListView, 0, 40);
		assertShown(standard, R.id.lvsc, R.id.ivback_ssc);
		BusinessEnterBCDetailActivity standardForm = next(standard, BusinessEnterBCDetailActivity.class);
		assertShown(standardForm, R.id.txtvcbtitlee, R.id.ivback_ebcd, R.id.btn_next_bcd, R.id.micvctitle);
		BusinessFontStyleActivity fonts = StandardCardTest.openFonts(standardForm);
		assertShown(fonts, R.id.fontgrid, R.id.btn_back, R.id.btn_next);
		BusinessShowbcActivity standardPreview = StandardCardTest.pickFontAndPreview(fonts, BusinessShowbcActivity.class);
		assertShown(standardPreview, R.id.llimg, R.id.ivsave, R.id.ivshare);

		home.findViewById(R.id.ivvc).performClick();
		BusinessSelectVerticalCardActivity vertical = next(home, BusinessSelectVerticalCardActivity.class);
		// The vertical picker is a grid of 16 cards, where the standard picker is a list of 40.
		StandardCardTest.pickCard(vertical.cardGridView, 0, 16);
		assertShown(vertical, R.id.gvvc, R.id.ivback_svc);
		BusinessEnterVCDetailActivity verticalForm = next(vertical, BusinessEnterVCDetailActivity.class);
		assertShown(verticalForm, R.id.flchooseimg, R.id.ivback_evcd, R.id.btn_next_vcd, R.id.micvctitle);
		BusinessMyCropActivity crop = VerticalCardTest.chooseLogo(verticalForm);
		assertShown(crop, R.id.cropImageView, R.id.imgback, R.id.Button_left, R.id.Button_right, R.id.Button_crop);
		// After the crop result comes back, the form swaps its chooser for the logo image and a
		// cancel button, which are checked next.
		VerticalCardTest.crop(verticalForm, crop);
		assertShown(verticalForm, R.id.ivimg, R.id.ivcancel);
		BusinessShowVCActivity verticalPreview = StandardCardTest.pickFontAndPreview(
				StandardCardTest.openFonts(verticalForm), BusinessShowVCActivity.class);
		assertShown(verticalPreview, R.id.llimg, R.id.ivsave, R.id.ivshare);
		verticalPreview.saveButton.performClick();
		// Waiting for the preview to finish makes sure the saved picture exists before the gallery
		// is opened.
		await(verticalPreview::isFinishing);

		home.findViewById(R.id.ivmc).performClick();
		BusinessSave_Images_ShowActivity saved = next(home, BusinessSave_Images_ShowActivity.class);
		// The gallery's grid has content only once its adapter is set, so that is awaited first.
		await(() -> saved.gridView.getAdapter() != null);
		assertShown(saved, R.id.gridView1, R.id.btn_back_image);
		// Clicking the first saved picture opens the single-image screen, whose four controls are
		// checked in the same window.
		saved.gridView.performItemClick(null, 0, 0);
		assertShown(next(saved, BusinessImage_Activity.class), R.id.displayimage, R.id.btn_back_gallary,
				R.id.btn_share, R.id.btn_delete);
	}
}
