/*
 * Starts a new ShowbcSaveTask on each click, since an AsyncTask instance can run only once. From
 * Honeycomb on it uses the thread pool executor rather than the serial default.
 */
package carol.cardmaker.businesscardmaker;

import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

class ShowbcSaveClickListener implements View.OnClickListener {

	private final BusinessShowbcActivity activity;

	ShowbcSaveClickListener(BusinessShowbcActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ShowbcSaveTask saveTask = new ShowbcSaveTask(activity);
			saveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} 
		else {
			ShowbcSaveTask saveTask = new ShowbcSaveTask(activity);
			saveTask.execute();
		}
	
	}

	
	
}
