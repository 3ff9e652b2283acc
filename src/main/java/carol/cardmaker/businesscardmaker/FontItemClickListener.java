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
       // position indexes fontFiles directly, so the list order must match fontFiles; the stored
       // path is asset-relative, "fontfile/" plus the name.
       BusinessCardData.fontPath=(new StringBuilder()).append("fontfile/").append(activity.fontFiles[position]).toString();
        // Builds the same path again; keep both prefixes in step.
        activity.typeface = Typeface.createFromAsset(activity.getAssets(), (new StringBuilder()).append("fontfile/").append(activity.fontFiles[position]).toString());
        activity.outputAutofitText.setTypeface(activity.typeface);
    }
}
