package carol.cardmaker.businesscardmaker;

import android.view.View;

class VcLogoCancelClickListener
    implements android.view.View.OnClickListener
{

    final BusinessEnterVCDetailActivity activity;

    VcLogoCancelClickListener(BusinessEnterVCDetailActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // Showing the placeholder again makes the save listener refuse until a logo is picked.
        activity.chooseLogoText.setVisibility(View.VISIBLE);
        activity.logoImage.setVisibility(View.GONE);
        activity.cancelButton.setVisibility(View.GONE);
    }
}
