/*
 * Click handler that asks the activity given at construction to start speech recognition, passing
 * the same code 4 on every click.
 */
package carol.cardmaker.businesscardmaker;

import android.view.View;

class VcFirstNameMicClickListener
    implements android.view.View.OnClickListener
{

    final BusinessEnterVCDetailActivity activity;

    VcFirstNameMicClickListener(BusinessEnterVCDetailActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.startSpeechRecognition(4);
    }
}
