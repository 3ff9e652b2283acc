package carol.cardmaker.businesscardmaker;

import android.view.View;

class VcDetailAction1Listener
    implements android.view.View.OnClickListener
{

    final BusinessEnterVCDetailActivity activity;

    VcDetailAction1Listener(BusinessEnterVCDetailActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Clicking only calls startSpeechRecognition(1); sibling listeners differ in this number
     * alone.
     */
    public void onClick(View view)
    {
        activity.startSpeechRecognition(1);
    }
}
