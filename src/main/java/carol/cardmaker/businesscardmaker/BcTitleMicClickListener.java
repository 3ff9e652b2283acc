package carol.cardmaker.businesscardmaker;

import android.view.View;

/**
 * The title mic: starts speech recognition with the title's request code 1.
 */
class BcTitleMicClickListener implements View.OnClickListener {

	private final BusinessEnterBCDetailActivity activity;

	BcTitleMicClickListener(BusinessEnterBCDetailActivity activity) {
		this.activity = activity;
	}	
	
	@Override
	public void onClick(View v) {
		activity.startSpeechRecognition(1);
	}

}
