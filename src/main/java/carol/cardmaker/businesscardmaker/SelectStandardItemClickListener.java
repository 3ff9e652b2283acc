/*
 * Stores the tapped card's position and its adapter item text in static BusinessCardData. It then
 * opens the detail entry screen with an intent that carries no extras. Unlike the vertical picker,
 * it leaves cardType unchanged.
 */
package carol.cardmaker.businesscardmaker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import carolbusinesscards.classes.BusinessCardData;

class SelectStandardItemClickListener implements AdapterView.OnItemClickListener {

	private final BusinessSelectStandardCardActivity activity;

	SelectStandardItemClickListener(BusinessSelectStandardCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		BusinessCardData.selectedCardPosition = position;
		BusinessCardData.selectedCardName = parent.getItemAtPosition(position).toString();
		Intent i = new Intent(activity, BusinessEnterBCDetailActivity.class);
		activity.startActivity(i);
	
	}

}
