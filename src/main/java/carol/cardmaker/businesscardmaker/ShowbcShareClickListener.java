/*
 * Captures the card into the static BusinessCardData.cardBitmap on the main thread, then starts a
 * new ShareImageTask. From Honeycomb on the task runs on the thread pool executor, and older
 * versions use plain execute. A new task is built per click because an AsyncTask runs only once.
 */
package carol.cardmaker.businesscardmaker;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

import carolbusinesscards.classes.BusinessCardData;

class ShowbcShareClickListener implements View.OnClickListener {

	private final BusinessShowbcActivity activity;
	
	ShowbcShareClickListener(BusinessShowbcActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
	
		BusinessCardData.cardBitmap = activity.captureCardBitmap();
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
		{
			ShareImageTask shareTask = new ShareImageTask(activity);
			shareTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} 
		else 
		{
			ShareImageTask shareTask = new ShareImageTask(activity);
			shareTask.execute();		
		}
	
	}

}
