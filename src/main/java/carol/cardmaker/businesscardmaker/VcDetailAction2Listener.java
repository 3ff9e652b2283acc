package carol.cardmaker.businesscardmaker;

import android.view.View;

class VcDetailAction2Listener
    implements android.view.View.OnClickListener
{

    final BusinessEnterVCDetailActivity activity;

    VcDetailAction2Listener(BusinessEnterVCDetailActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Clicking only calls startSpeechRecognition(2); sibling listeners differ in this number
     * alone.
     */
    public void onClick(View view)
    {
        activity.startSpeechRecognition(2);
    }
}
