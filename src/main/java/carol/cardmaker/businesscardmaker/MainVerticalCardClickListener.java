/*
 * Sets the shared static card type to "vc" before opening the vertical card picker, so later
 * screens find the type in BusinessCardData and not in the intent.
 */
package carol.cardmaker.businesscardmaker;

import android.content.Intent;
import android.view.View;

import carolbusinesscards.classes.BusinessCardData;

class MainVerticalCardClickListener implements View.OnClickListener {

	private final BusinessMainActivity activity;

	MainVerticalCardClickListener(BusinessMainActivity businessMainActivity) {
		this.activity = businessMainActivity;
	}

	@Override
	public void onClick(View v) {
		BusinessCardData.cardType = "vc";
		Intent i = new Intent(activity, BusinessSelectVerticalCardActivity.class);
		activity.startActivity(i);	
	}

}
