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

    /**
     * Checks run in order: all nine fields filled, then email format; a blank form shows the blank
     * message even with a bad email.
     */
    public void onClick(View view)
    {
        // Only length is tested, so a field holding just spaces counts as filled.
        if(activity.detailInput1.length() > 0 && activity.detailInput2.length() > 0 && activity.detailInput3.length() > 0 && activity.detailInput4.length() > 0 && activity.detailInput5.length() > 0 && activity.detailInput6.length() > 0 && activity.emailInput.length() > 0 && activity.detailInput8.length() > 0 && activity.detailInput9.length() > 0)
        {
            if(activity.isValidEmail(activity.emailInput.getText().toString()))
            {
               // Values go into static BusinessCardData fields, so they stay set across activities
               // in the same process until overwritten.
               BusinessCardData.title=activity.detailInput1.getText().toString();
                BusinessCardData.subtitle=activity.detailInput2.getText().toString();
                BusinessCardData.post=activity.detailInput3.getText().toString();
               BusinessCardData.firstName=activity.detailInput4.getText().toString();
               BusinessCardData.lastName=activity.detailInput5.getText().toString();
                BusinessCardData.mobile=activity.detailInput6.getText().toString();
               BusinessCardData.email=activity.emailInput.getText().toString();
               BusinessCardData.website=activity.detailInput8.getText().toString();
                BusinessCardData.address=activity.detailInput9.getText().toString();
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
