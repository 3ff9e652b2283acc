/*
 * Applies the tapped font from the list to the preview text and records its asset path for the
 * screens that follow.
 */
package carol.cardmaker.businesscardmaker;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import carolbusinesscards.classes.BusinessCardData;

class FontItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final BusinessFontStyleActivity activity;

    FontItemClickListener(BusinessFontStyleActivity activity)
    {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
       // The position indexes fontFiles directly, so the list must show those entries in the same
       // order; the path stays relative to the assets folder.
       BusinessCardData.fontPath="fontfile/" + activity.fontFiles[position];
        activity.typeface = Typeface.createFromAsset(activity.getAssets(), "fontfile/" + activity.fontFiles[position]);
        activity.outputAutofitText.setTypeface(activity.typeface);
    }
}
