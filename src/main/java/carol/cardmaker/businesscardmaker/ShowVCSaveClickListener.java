/*
 * Starts a new ShowVCSaveTask on each click, because an AsyncTask instance can run only once. From
 * Honeycomb on it uses the thread pool executor, so the save does not queue behind other
 * AsyncTasks.
 */
package carol.cardmaker.businesscardmaker;

import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

class ShowVCSaveClickListener implements View.OnClickListener {

	private final BusinessShowVCActivity activity;

	ShowVCSaveClickListener(BusinessShowVCActivity businessShowVCActivity) {
		this.activity = businessShowVCActivity;
	}

	@Override
	public void onClick(View v) {
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ShowVCSaveTask saveTask = new ShowVCSaveTask(activity);
			saveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		else {
			ShowVCSaveTask saveTask = new ShowVCSaveTask(activity);
			saveTask.execute();
		}
	
	}

}
