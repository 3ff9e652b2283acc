/*
 * Handles a tap on this microphone button of the visiting card detail screen by asking the owning
 * activity to start speech recognition with code 1.
 */
package carol.cardmaker.businesscardmaker;

import android.view.View;

class VcTitleMicClickListener
    implements android.view.View.OnClickListener
{

    final BusinessEnterVCDetailActivity activity;

    VcTitleMicClickListener(BusinessEnterVCDetailActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.startSpeechRecognition(1);
    }
}
