/*
 * Fades out the vertical card screen's save and share bar with the fadout animation, then hides
 * it. It follows the same steps ShowVCTouchListener uses when a touch hides the bar.
 */
package carol.cardmaker.businesscardmaker;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class ShowVCHideRunnable implements Runnable {

	private final BusinessShowVCActivity activity;

	ShowVCHideRunnable(BusinessShowVCActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

		Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadout);
		activity.saveShareLayout.startAnimation(animation);
		// View.GONE is the value ShowVCTouchListener tests before fading the layout back in.
		activity.saveShareLayout.setVisibility(View.GONE);
	}

}
