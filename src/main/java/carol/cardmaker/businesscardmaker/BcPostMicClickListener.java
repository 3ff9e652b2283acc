/*
 * Handles a tap on this microphone button of the business card detail screen by asking the owning
 * activity to start speech recognition, passing code 3.
 */
package carol.cardmaker.businesscardmaker;

import android.view.View;

class BcPostMicClickListener
    implements android.view.View.OnClickListener
{

    final BusinessEnterBCDetailActivity activity;

    BcPostMicClickListener(BusinessEnterBCDetailActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.startSpeechRecognition(3);
    }
}
