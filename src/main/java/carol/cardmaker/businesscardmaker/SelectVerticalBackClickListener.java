/*
 * Sends clicks on the vertical card picker's back button to the activity's onBackPressed, so it
 * matches the system back key.
 */
package carol.cardmaker.businesscardmaker;

import android.view.View;

class SelectVerticalBackClickListener implements View.OnClickListener {

	private final BusinessSelectVerticalCardActivity activity;

	SelectVerticalBackClickListener(BusinessSelectVerticalCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}

}
