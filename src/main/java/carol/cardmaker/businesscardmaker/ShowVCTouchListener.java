/*
 * Toggles the vertical card screen's save and share bar on each touch event it receives. A GONE
 * bar fades in and becomes VISIBLE; in any other state, INVISIBLE included, the bar fades out and
 * becomes GONE. Returning false leaves the event unconsumed, so the view's own touch handling
 * still runs after the toggle.
 */
package carol.cardmaker.businesscardmaker;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class ShowVCTouchListener implements View.OnTouchListener {

	private final BusinessShowVCActivity activity;

	ShowVCTouchListener(BusinessShowVCActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent e) {

		if (activity.saveShareLayout.getVisibility() == View.GONE) {
			Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadein);
			activity.saveShareLayout.startAnimation(animation);
			activity.saveShareLayout.setVisibility(View.VISIBLE);
		}
		else {
			Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fadout);
			activity.saveShareLayout.startAnimation(animation);
			activity.saveShareLayout.setVisibility(View.GONE);
		}

		return false;
	}
}
