/*
 * Handles a tap on this microphone button of the visiting card detail screen by asking the owning
 * activity to start speech recognition with code 5.
 */
package carol.cardmaker.businesscardmaker;

import android.view.View;

class VcLastNameMicClickListener
    implements android.view.View.OnClickListener
{

    final BusinessEnterVCDetailActivity activity;

    VcLastNameMicClickListener(BusinessEnterVCDetailActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.startSpeechRecognition(5);
    }
}
