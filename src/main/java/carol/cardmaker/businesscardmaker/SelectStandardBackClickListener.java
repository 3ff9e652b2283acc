/*
 * Gives the standard card picker's on-screen back button the same effect as the system back key,
 * through onBackPressed.
 */
package carol.cardmaker.businesscardmaker;

import android.view.View;

class SelectStandardBackClickListener implements View.OnClickListener {

	private final BusinessSelectStandardCardActivity activity;

	SelectStandardBackClickListener(BusinessSelectStandardCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
