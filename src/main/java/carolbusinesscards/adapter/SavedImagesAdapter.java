/*
 * Shows saved image files in a grid, with one square ImageView per file path. The path is both the
 * adapter item and what getImageId returns. getView decodes the file at a quarter of its width and
 * height.
 */
package carolbusinesscards.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One cell per saved image file, decoded at a quarter of its size.
 */
public class SavedImagesAdapter extends ArrayAdapter<String> {

	public SavedImagesAdapter(Activity activity, ArrayList<String> imagePaths) {
		super(activity, 0, imagePaths);
	}

	/** The file path of the image at position. */
	public String getImageId(int position) {
		return getItem(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView cell = (ImageView) convertView;
		if (cell == null) {
			cell = new ImageView(getContext());
			// The cell is 100 dp on each side, for example 200 px at density 2.0.
			int size = (int) (100 * getContext().getResources().getDisplayMetrics().density);
			cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
			cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Sample size 4 keeps one pixel in four per side, so an 80×40 file decodes to 20×10. The
		// file is decoded on every call, including for recycled cells.
		options.inSampleSize = 4;
		cell.setImageBitmap(BitmapFactory.decodeFile(getItem(position), options));
		return cell;
	}
}
