package carol.cardmaker.businesscardmaker;

import android.view.View;

class VcDetailAction9Listener
    implements android.view.View.OnClickListener
{

    final BusinessEnterVCDetailActivity activity;

    VcDetailAction9Listener(BusinessEnterVCDetailActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Clicking only calls startSpeechRecognition(9); sibling listeners differ in this number
     * alone.
     */
    public void onClick(View view)
    {
        activity.startSpeechRecognition(9);
    }
}
