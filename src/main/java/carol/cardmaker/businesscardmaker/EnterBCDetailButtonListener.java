package carol.cardmaker.businesscardmaker;

import android.view.View;

/**
 * Calls showCard with the fixed argument 1 on every click.
 */
class EnterBCDetailButtonListener implements View.OnClickListener {

	private final BusinessEnterBCDetailActivity activity;

	EnterBCDetailButtonListener(BusinessEnterBCDetailActivity activity) {
		this.activity = activity;
	}	
	
	@Override
	public void onClick(View v) {
		activity.showCard(1);
	}

}
