/*
 * Fades out the business card screen's save and share bar with the fadout animation, then hides
 * it. It follows the same steps ShowbcTouchListener uses when a touch hides the bar.
 */
package carol.cardmaker.businesscardmaker;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class ShowbcHideRunnable implements Runnable {

	private final BusinessShowbcActivity activity;

	ShowbcHideRunnable(BusinessShowbcActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		
		Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadout);
		activity.saveShareLayout.startAnimation(animation);
		// View.GONE is the value ShowbcTouchListener tests before fading the layout back in.
		activity.saveShareLayout.setVisibility(View.GONE);
		
	}

}
