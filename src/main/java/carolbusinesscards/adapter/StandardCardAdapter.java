/*
 * Lists card thumbnails read from an assets folder, one full-width ImageView per file name. The
 * public constructor uses "standardcards". The package constructor lets a subclass name another
 * folder, as the vertical-card adapter does.
 */
package carolbusinesscards.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * One cell per card thumbnail of the "standardcards" assets folder; an item is its file name.
 */
public class StandardCardAdapter extends ArrayAdapter<String> {

	private final String folder;

	public StandardCardAdapter(Context context, ArrayList<String> cardNames) {
		this(context, cardNames, "standardcards");
	}

	StandardCardAdapter(Context context, ArrayList<String> cardNames, String folder) {
		super(context, 0, cardNames);
		this.folder = folder;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView cell = (ImageView) convertView;
		if (cell == null) {
			cell = new ImageView(getContext());
			// The height is 120 dp, for example 360 px at density 3.0, and the width fills the
			// parent.
			int height = (int) (120 * getContext().getResources().getDisplayMetrics().density);
			cell.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, height));
			// This padding is in raw pixels, not dp.
			cell.setPadding(8, 8, 8, 8);
		}
		try {
			// The asset path is the folder, a slash and the item, so the item must be a file name
			// directly inside that folder.
			InputStream in = getContext().getAssets().open(folder + "/" + getItem(position));
			cell.setImageBitmap(BitmapFactory.decodeStream(in));
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return cell;
	}
}
