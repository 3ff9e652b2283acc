/*
 * Stores the tapped card's position, the type "vc" and the item's text in static BusinessCardData,
 * then opens the vertical detail entry screen with an intent that carries no extras. The type is
 * written here too, so it reads "vc" whichever path led to this picker.
 */
package carol.cardmaker.businesscardmaker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import carolbusinesscards.classes.BusinessCardData;

class SelectVerticalItemClickListener implements AdapterView.OnItemClickListener {

	private final BusinessSelectVerticalCardActivity activity;

	SelectVerticalItemClickListener(BusinessSelectVerticalCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		BusinessCardData.selectedCardPosition = position;
		BusinessCardData.cardType = "vc";
		BusinessCardData.selectedCardName = parent.getItemAtPosition(position).toString();
		Intent i = new Intent(activity, BusinessEnterVCDetailActivity.class);
		activity.startActivity(i);
	
	}

}
