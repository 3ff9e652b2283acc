/*
 * Captures the card into the static BusinessCardData.cardBitmap on the main thread, then starts a
 * new ShowVCShareTask. From Honeycomb on the task runs on the thread pool executor, and older
 * versions use plain execute. The bitmap is already set when the task starts.
 */
package carol.cardmaker.businesscardmaker;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

import carolbusinesscards.classes.BusinessCardData;

class ShowVCShareClickListener implements View.OnClickListener {

	private final BusinessShowVCActivity activity;

	ShowVCShareClickListener(BusinessShowVCActivity businessShowVCActivity) {
		this.activity = businessShowVCActivity;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {

		BusinessCardData.cardBitmap = activity.captureCardBitmap();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ShowVCShareTask shareTask = new ShowVCShareTask(
					activity);
			shareTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else {
			ShowVCShareTask shareTask = new ShowVCShareTask(
					activity);
			shareTask.execute();
		}
	
	}

}
