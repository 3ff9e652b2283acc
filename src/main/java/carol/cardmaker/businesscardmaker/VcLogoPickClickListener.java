package carol.cardmaker.businesscardmaker;

import android.view.View;

class VcLogoPickClickListener
    implements android.view.View.OnClickListener
{

    final BusinessEnterVCDetailActivity activity;

    VcLogoPickClickListener(BusinessEnterVCDetailActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // 0 is View.VISIBLE and 8 is View.GONE; showing the placeholder again makes the save
        // listener refuse until a logo is picked.
        activity.chooseLogoText.setVisibility(0);
        activity.logoImage.setVisibility(8);
        activity.cancelButton.setVisibility(8);
    }
}
