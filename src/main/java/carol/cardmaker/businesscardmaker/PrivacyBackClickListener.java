/*
 * Forwards a click on the privacy policy screen's back button to that activity's onBackPressed,
 * matching the system back key.
 */
package carol.cardmaker.businesscardmaker;

import android.view.View;

class PrivacyBackClickListener implements View.OnClickListener {

	private final BusinessPrivacyPolicyActivity activity;

	PrivacyBackClickListener(BusinessPrivacyPolicyActivity businessPrivacyPolicyActivity) {
		this.activity = businessPrivacyPolicyActivity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();

	}

}
