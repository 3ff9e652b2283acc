/*
 * Opens the full image view for a tapped grid item, passing the adapter's id for that position as
 * the "imageID" extra. It then finishes the gallery, so backing out of the image view does not
 * return to this gallery instance.
 */
package carol.cardmaker.businesscardmaker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import carolbusinesscards.adapter.SavedImagesAdapter;

class SaveImagesItemClickListener implements AdapterView.OnItemClickListener {

	final SaveImagesLoadTask task;
	private final SavedImagesAdapter adapter;
	
	SaveImagesItemClickListener(SaveImagesLoadTask saveImagesLoadTask, SavedImagesAdapter adapter) {
		this.task = saveImagesLoadTask;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Intent intent = new Intent(
				task.activity.getApplicationContext(), BusinessImage_Activity.class);
		intent.putExtra("imageID", adapter.getImageId(position));
		task.activity.startActivity(intent);
		task.activity.finish();
	
	}

}
