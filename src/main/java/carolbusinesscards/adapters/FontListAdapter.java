package carolbusinesscards.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One cell per font file of the "fontfile" assets folder, showing a sample word in that font.
 */
public class FontListAdapter extends BaseAdapter {

	private final Context context;
	private final ArrayList<String> fontFiles;

	public FontListAdapter(Context context, ArrayList<String> fontFiles) {
		this.context = context;
		this.fontFiles = fontFiles;
	}

	@Override
	public int getCount() {
		return fontFiles.size();
	}

	@Override
	public Object getItem(int position) {
		return fontFiles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = (TextView) convertView;
		if (cell == null) {
			cell = new TextView(context);
			cell.setGravity(Gravity.CENTER);
			cell.setPadding(8, 24, 8, 24);
			cell.setTextSize(20);
			cell.setText("Business");
		}
		cell.setTypeface(Typeface.createFromAsset(context.getAssets(),
				"fontfile/" + fontFiles.get(position)));
		return cell;
	}
}
