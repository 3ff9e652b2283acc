package carolbusinesscards.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * One cell per card thumbnail of the "verticalcards" assets folder; an item is its file name.
 */
public class VerticalCardAdapter extends StandardCardAdapter {

	public VerticalCardAdapter(Context context, ArrayList<String> cardNames) {
		super(context, cardNames, "verticalcards");
	}
}
