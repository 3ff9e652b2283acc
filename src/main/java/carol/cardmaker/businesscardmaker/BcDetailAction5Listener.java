package carol.cardmaker.businesscardmaker;

import android.view.View;

class BcDetailAction5Listener
    implements android.view.View.OnClickListener
{

    final BusinessEnterBCDetailActivity activity;

    BcDetailAction5Listener(BusinessEnterBCDetailActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Clicking only calls startSpeechRecognition(5); sibling listeners differ in this number
     * alone.
     */
    public void onClick(View view)
    {
        activity.startSpeechRecognition(5);
    }
}
