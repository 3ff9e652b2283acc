/*
 * Validates the business card form when save is tapped, copies the nine field values into the
 * static BusinessCardData fields and opens the font style screen. Nothing is written unless every
 * check passes, so a rejected tap leaves any earlier values in BusinessCardData untouched.
 */
package carol.cardmaker.businesscardmaker;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import carolbusinesscards.classes.BusinessCardData;

class BcSaveClickListener
    implements android.view.View.OnClickListener
{

    final BusinessEnterBCDetailActivity activity;

    BcSaveClickListener(BusinessEnterBCDetailActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // All nine fields must be non-empty; length counts characters, so a field holding only
        // spaces still passes this check.
        if(activity.businessTitleEdit.length() > 0 && activity.businessSubtitleEdit.length() > 0 && activity.postEdit.length() > 0 && activity.firstNameEdit.length() > 0 && activity.lastNameEdit.length() > 0 && activity.phoneEdit.length() > 0 && activity.emailEdit.length() > 0 && activity.webEdit.length() > 0 && activity.addressEdit.length() > 0)
        {
            // Email format is checked only after the blank check, so an empty email shows the
            // blank-field message and not the invalid-email one.
            if(activity.isValidEmail(activity.emailEdit.getText().toString()))
            {
               // BusinessCardData is static and shared, so the font style screen and later screens
               // read these values without any intent extras.
               BusinessCardData.title=activity.businessTitleEdit.getText().toString();
                BusinessCardData.subtitle=activity.businessSubtitleEdit.getText().toString();
                BusinessCardData.post=activity.postEdit.getText().toString();
               BusinessCardData.firstName=activity.firstNameEdit.getText().toString();
               BusinessCardData.lastName=activity.lastNameEdit.getText().toString();
                BusinessCardData.mobile=activity.phoneEdit.getText().toString();
               BusinessCardData.email=activity.emailEdit.getText().toString();
               BusinessCardData.website=activity.webEdit.getText().toString();
                BusinessCardData.address=activity.addressEdit.getText().toString();
                // The font screen is started only after all nine values are stored, so it never
                // sees a half-filled card.
                Intent intent = new Intent(activity, BusinessFontStyleActivity.class);
                activity.startActivity(intent);
            } 
            else
            {
                Toast.makeText(activity.getApplicationContext(), "Invalid Email..!", 2).show();
            }
        }
        else
        {
            Toast.makeText(activity.getApplicationContext(), "Field Can't Be Blank..!", 2).show();
        }
    }
}
