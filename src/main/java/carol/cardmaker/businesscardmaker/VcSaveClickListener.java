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

    /**
     * Three gates in order: all nine fields filled, valid email, logo chosen; values are stored
     * and the font screen opened only when all pass.
     */
    public void onClick(View view)
    {
        // Only length is tested, so a field holding just spaces counts as filled.
        if(activity.detailInput1.length() > 0 && activity.detailInput2.length() > 0 && activity.detailInput3.length() > 0 && activity.detailInput4.length() > 0 && activity.detailInput5.length() > 0 && activity.detailInput6.length() > 0 && activity.emailInput.length() > 0 && activity.detailInput8.length() > 0 && activity.detailInput9.length() > 0)
        {
            if(activity.isValidEmail(activity.emailInput.getText().toString()))
            {
                // the logo placeholder is still visible, so no logo was chosen yet
                if(activity.selectLogoView.getVisibility() == 0)
                {
                    Toast.makeText(activity.getApplicationContext(), "Select User Logo..!", 2).show();
                } else
                {
                    // These are the same static BusinessCardData fields the BC save listener
                    // writes, so whichever screen saves last wins.
                    BusinessCardData.detail1=activity.detailInput1.getText().toString();
                    BusinessCardData.detail2=activity.detailInput2.getText().toString();
                    BusinessCardData.detail3=activity.detailInput3.getText().toString();
                    BusinessCardData.detail4=activity.detailInput4.getText().toString();
                    BusinessCardData.detail5=activity.detailInput5.getText().toString();
                    BusinessCardData.detail6=activity.detailInput6.getText().toString();
                    BusinessCardData.email=activity.emailInput.getText().toString();
                    BusinessCardData.detail8=activity.detailInput8.getText().toString();
                    BusinessCardData.detail9=activity.detailInput9.getText().toString();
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
