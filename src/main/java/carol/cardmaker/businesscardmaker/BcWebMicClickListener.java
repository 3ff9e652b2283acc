/*
 * Handles a tap on this microphone button of the business card detail screen by asking the owning
 * activity to start speech recognition, passing code 8.
 */
package carol.cardmaker.businesscardmaker;

import android.view.View;

class BcWebMicClickListener
    implements android.view.View.OnClickListener
{

    final BusinessEnterBCDetailActivity activity;

    BcWebMicClickListener(BusinessEnterBCDetailActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.startSpeechRecognition(8);
    }
}
