/*
 * Validates the visiting card form on save, copies the nine field values into the static
 * BusinessCardData fields and opens the font style screen. The checks run in a fixed order: no
 * blank fields, then a valid email, then a chosen logo, and the first failure shows its own toast.
 * The logo check reads only the placeholder's visibility, so other code that shows or hides that
 * placeholder controls whether saving is allowed.
 */
package carol.cardmaker.businesscardmaker;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import carolbusinesscards.classes.BusinessCardData;

class VcSaveClickListener
    implements android.view.View.OnClickListener
{

    final BusinessEnterVCDetailActivity activity;

    VcSaveClickListener(BusinessEnterVCDetailActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // Every field must have at least one character; whitespace-only input counts as filled.
        if(activity.businessTitleEdit.length() > 0 && activity.businessSubtitleEdit.length() > 0 && activity.postEdit.length() > 0 && activity.firstNameEdit.length() > 0 && activity.lastNameEdit.length() > 0 && activity.phoneEdit.length() > 0 && activity.emailEdit.length() > 0 && activity.webEdit.length() > 0 && activity.addressEdit.length() > 0)
        {
            // For example, a form that is complete except for a malformed email gets "Invalid
            // Email..!" and never reaches the logo check.
            if(activity.isValidEmail(activity.emailEdit.getText().toString()))
            {
                // the logo placeholder is still visible, so no logo was chosen yet
                if(activity.chooseLogoText.getVisibility() == View.VISIBLE)
                {
                    Toast.makeText(activity.getApplicationContext(), "Select User Logo..!", 2).show();
                } else
                {
                    // Values reach BusinessCardData only after all three checks pass, so a failed
                    // save leaves the shared data as it was.
                    BusinessCardData.title=activity.businessTitleEdit.getText().toString();
                    BusinessCardData.subtitle=activity.businessSubtitleEdit.getText().toString();
                    BusinessCardData.post=activity.postEdit.getText().toString();
                    BusinessCardData.firstName=activity.firstNameEdit.getText().toString();
                    BusinessCardData.lastName=activity.lastNameEdit.getText().toString();
                    BusinessCardData.mobile=activity.phoneEdit.getText().toString();
                    BusinessCardData.email=activity.emailEdit.getText().toString();
                    BusinessCardData.website=activity.webEdit.getText().toString();
                    BusinessCardData.address=activity.addressEdit.getText().toString();
                    // The font screen reads the card details from the static BusinessCardData
                    // fields set above, not from the intent.
                    Intent intent = new Intent(activity, BusinessFontStyleActivity.class);
                    activity.startActivity(intent);
                }
            } else
            {
                Toast.makeText(activity.getApplicationContext(), "Invalid Email..!", 2).show();
            }
        } else
        {
            Toast.makeText(activity.getApplicationContext(), "Field Can't Be Blank..!", 2).show();
        }
    }
}
