/*
 * Checks the saved-images grid and the single-image screen against real JPEG files written to the
 * app-named folder on external storage. Each test writes its files, opens the grid from home, and
 * polls until the grid has an adapter. It follows started intents to the image screen. Share,
 * delete and back are checked by the intents they start and by the files and content-resolver
 * deletes they leave.
 */
package carol.cardmaker.businesscardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;

import carolbusinesscards.adapter.SavedImagesAdapter;

/** The saved images and the image screen. */
public class SavedImagesTest extends AppTest {

	File folder() {
		// The folder name comes from the app_name string; it is the folder the grid lists.
		return new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
	}

	File save(String name) throws Exception {
		folder().mkdirs();
		File file = new File(folder(), name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Each file is an 80×40 JPEG. Its width of 80 becomes 20 in the grid at sample size 4
			// and stays 80 on the image screen.
			Bitmap.createBitmap(80, 40, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return file;
	}

	BusinessSave_Images_ShowActivity openSaved() throws Exception {
		BusinessMainActivity home = home();
		home.findViewById(R.id.ivmc).performClick();
		BusinessSave_Images_ShowActivity saved = next(home, BusinessSave_Images_ShowActivity.class);
		// The grid gets its adapter only after its load finishes, so the test polls rather than
		// reading it at once.
		await(() -> saved.gridView.getAdapter() != null);
		return saved;
	}

	/** The image screen for the saved image at position, tapped in the grid. */
	BusinessImage_Activity openImage(BusinessSave_Images_ShowActivity saved, int position) {
		// Tapping a cell finishes the grid and starts the image screen.
		saved.gridView.performItemClick(null, position, position);
		assertTrue(saved.isFinishing());
		return next(saved, BusinessImage_Activity.class);
	}

	@Test
	public void gridListsEverySavedImageAndOpensOne() throws Exception {
		File first = save("Image-1.jpg"), second = save("Image-2.jpg");
		BusinessSave_Images_ShowActivity saved = openSaved();
		SavedImagesAdapter grid = (SavedImagesAdapter) saved.gridView.getAdapter();
		// The paths are compared as sets because the test does not fix the grid's file order.
		assertEquals(new HashSet<>(Arrays.asList(first.getPath(), second.getPath())),
				new HashSet<>(Arrays.asList(grid.getImageId(0), grid.getImageId(1))));
		ImageView cell = (ImageView) grid.getView(1, null, saved.gridView);
		assertEquals(20, ((BitmapDrawable) cell.getDrawable()).getBitmap().getWidth());

		BusinessImage_Activity image = openImage(saved, 1);
		// The image screen receives the tapped path in the "imageID" extra.
		assertEquals(grid.getImageId(1), image.getIntent().getStringExtra("imageID"));
	}

	@Test
	public void emptyFolderIsMadeAndBackLeaves() throws Exception {
		// Each test starts with no folder, so opening the grid must create it, even when it will
		// be empty.
		assertFalse(folder().exists());
		BusinessSave_Images_ShowActivity saved = openSaved();
		assertTrue(folder().isDirectory());
		assertEquals(0, saved.gridView.getAdapter().getCount());
		saved.findViewById(R.id.btn_back_image).performClick();
		assertTrue(saved.isFinishing());
	}

	@Test
	public void imageScreenShowsSharesAndGoesBack() throws Exception {
		File file = save("Image-7.jpg");
		BusinessImage_Activity image = openImage(openSaved(), 0);
		ImageView shown = image.findViewById(R.id.displayimage);
		// The image screen decodes at full size, 80 px wide, not the grid's 20.
		assertEquals(80, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

		image.findViewById(R.id.btn_share).performClick();
		// Share wraps an ACTION_SEND in a chooser, with a file Uri of the saved image as its
		// stream.
		Intent send = shadowOf(image).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpg", send.getType());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));

		image.findViewById(R.id.btn_back_gallary).performClick();
		next(image, BusinessSave_Images_ShowActivity.class);
		assertTrue(image.isFinishing());
	}

	@Test
	public void deleteRemovesTheFileAndItsMediaStoreRow() throws Exception {
		File file = save("Image-9.jpg");
		BusinessImage_Activity image = openImage(openSaved(), 0);
		image.findViewById(R.id.btn_delete).performClick();
		assertFalse(file.exists());
		ShadowContentResolver resolver = shadowOf(image.getContentResolver());
		// Delete also issues a MediaStore delete on the external files table, with the file's
		// canonical path among the selection arguments.
		assertEquals(MediaStore.Files.getContentUri("external"), resolver.getDeleteStatements().get(0).getUri());
		assertTrue(Arrays.asList(resolver.getDeleteStatements().get(0).getSelectionArgs())
				.contains(file.getCanonicalPath()));
		// After deleting, the screen reopens the grid, which must reload and now list nothing.
		BusinessSave_Images_ShowActivity saved = next(image, BusinessSave_Images_ShowActivity.class);
		await(() -> saved.gridView.getAdapter() != null);
		assertEquals(0, saved.gridView.getAdapter().getCount());
	}

	@Test
	public void deleteOfAFileAlreadyGoneStillGoesBack() throws Exception {
		File file = save("Image-3.jpg");
		BusinessImage_Activity image = openImage(openSaved(), 0);
		// When the file is already gone, tapping delete issues no MediaStore delete but still
		// returns to the grid and finishes.
		assertTrue(file.delete());
		image.findViewById(R.id.btn_delete).performClick();
		assertTrue(shadowOf(image.getContentResolver()).getDeleteStatements().isEmpty());
		assertNotNull(next(image, BusinessSave_Images_ShowActivity.class));
		assertTrue(image.isFinishing());
	}
}
