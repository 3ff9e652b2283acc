/*
 * Makes the back button on the visiting card detail screen act exactly like the system Back key.
 */
package carol.cardmaker.businesscardmaker;

import android.view.View;

class VcBackClickListener
    implements android.view.View.OnClickListener
{

    final BusinessEnterVCDetailActivity activity;

    VcBackClickListener(BusinessEnterVCDetailActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.onBackPressed();
    }
}
