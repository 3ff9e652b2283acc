package carol.cardmaker.businesscardmaker;

import android.view.View;

class VcDetailAction8Listener
    implements android.view.View.OnClickListener
{

    final BusinessEnterVCDetailActivity activity;

    VcDetailAction8Listener(BusinessEnterVCDetailActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Clicking only calls startSpeechRecognition(8); sibling listeners differ in this number
     * alone.
     */
    public void onClick(View view)
    {
        activity.startSpeechRecognition(8);
    }
}
