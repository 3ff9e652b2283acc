/*
 * Handles a tap on this microphone button of the visiting card detail screen by asking the owning
 * activity to start speech recognition, passing code 8.
 */
package carol.cardmaker.businesscardmaker;

import android.view.View;

class VcWebMicClickListener
    implements android.view.View.OnClickListener
{

    final BusinessEnterVCDetailActivity activity;

    VcWebMicClickListener(BusinessEnterVCDetailActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.startSpeechRecognition(8);
    }
}
