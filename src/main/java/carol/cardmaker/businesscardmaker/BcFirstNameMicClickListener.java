/*
 * Handles a tap on this microphone button of the business card detail screen by asking the owning
 * activity to start speech recognition with code 4.
 */
package carol.cardmaker.businesscardmaker;

import android.view.View;

class BcFirstNameMicClickListener
    implements android.view.View.OnClickListener
{

    final BusinessEnterBCDetailActivity activity;

    BcFirstNameMicClickListener(BusinessEnterBCDetailActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.startSpeechRecognition(4);
    }
}
