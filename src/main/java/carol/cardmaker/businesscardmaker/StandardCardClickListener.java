/*
 * Starts the standard card flow: tags the shared card data with type "sc", then opens the screen
 * for choosing a standard card.
 */
package carol.cardmaker.businesscardmaker;

import android.content.Intent;
import android.view.View;

import carolbusinesscards.classes.BusinessCardData;

class StandardCardClickListener
    implements android.view.View.OnClickListener
{

    final BusinessMainActivity activity;

    StandardCardClickListener(BusinessMainActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
       // The type is set before the next activity starts, so later screens can read it from
       // BusinessCardData.
       BusinessCardData.cardType="sc";
        Intent intent = new Intent(activity, BusinessSelectStandardCardActivity.class);
        activity.startActivity(intent);
    }
}
