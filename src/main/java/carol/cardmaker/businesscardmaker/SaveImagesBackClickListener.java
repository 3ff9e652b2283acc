/*
 * Makes the gallery's back button behave like the system back key by calling the activity's
 * onBackPressed.
 */
package carol.cardmaker.businesscardmaker;

import android.view.View;

class SaveImagesBackClickListener implements View.OnClickListener {

	private final BusinessSave_Images_ShowActivity activity;
	
	SaveImagesBackClickListener(BusinessSave_Images_ShowActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.onBackPressed();		
	}

}
