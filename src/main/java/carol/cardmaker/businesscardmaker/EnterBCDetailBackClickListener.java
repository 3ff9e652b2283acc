/*
 * Routes a back-button click to the detail activity's onBackPressed, so it acts like the system
 * back key.
 */
package carol.cardmaker.businesscardmaker;

import android.view.View;

class EnterBCDetailBackClickListener implements View.OnClickListener {

	private final BusinessEnterBCDetailActivity activity;

	EnterBCDetailBackClickListener(BusinessEnterBCDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
