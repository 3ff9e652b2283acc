package carolbusinesscards.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * One cell per card thumbnail of the "standardcards" assets folder; an item is its file name.
 */
public class StandardCardAdapter extends BaseAdapter {

	private final Context context;
	private final ArrayList<String> cardNames;
	private final String folder;

	public StandardCardAdapter(Context context, ArrayList<String> cardNames) {
		this(context, cardNames, "standardcards");
	}

	StandardCardAdapter(Context context, ArrayList<String> cardNames, String folder) {
		this.context = context;
		this.cardNames = cardNames;
		this.folder = folder;
	}

	@Override
	public int getCount() {
		return cardNames.size();
	}

	@Override
	public Object getItem(int position) {
		return cardNames.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView cell = (ImageView) convertView;
		if (cell == null) {
			cell = new ImageView(context);
			int height = (int) (120 * context.getResources().getDisplayMetrics().density);
			cell.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, height));
			cell.setPadding(8, 8, 8, 8);
		}
		try {
			InputStream in = context.getAssets().open(folder + "/" + cardNames.get(position));
			cell.setImageBitmap(BitmapFactory.decodeStream(in));
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return cell;
	}
}
