/*
 * Shows each font file from the "fontfile" assets folder as a centered sample word drawn in that
 * typeface.
 */
package carolbusinesscards.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One cell per font file of the "fontfile" assets folder, showing a sample word in that font.
 */
public class FontListAdapter extends ArrayAdapter<String> {

	public FontListAdapter(Context context, ArrayList<String> fontFiles) {
		super(context, 0, fontFiles);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = (TextView) convertView;
		if (cell == null) {
			cell = new TextView(getContext());
			cell.setGravity(Gravity.CENTER);
			cell.setPadding(8, 24, 8, 24);
			cell.setTextSize(20);
			// Gravity, padding, size and text are set only when a cell is created. A recycled cell
			// keeps them, and only its typeface changes below.
			cell.setText("Business");
		}
		// The typeface is built from the asset on every call. An item X is read from fontfile/X.
		cell.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
				"fontfile/" + getItem(position)));
		return cell;
	}
}
