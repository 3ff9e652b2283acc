/*
 * Shows a grid of the files in a folder named after the app on external storage. onCreate
 * configures the shared Universal Image Loader and the display options. It then starts
 * SaveImagesLoadTask, which is handed this activity. loadImagePaths creates the folder if needed
 * and lists its files.
 */
package carol.cardmaker.businesscardmaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of saved card images from the app-named folder on external storage, filled in the
 * background by SaveImagesLoadTask.
 */
public class BusinessSave_Images_ShowActivity extends Activity {

	GridView gridView;
	File[] files;

	/**
	 * Only imagePaths is initialized; imageItems starts as null.
	 */
	@SuppressWarnings("unused")
	ArrayList<String> imageItems, imagePaths = new ArrayList<String>();
	DisplayImageOptions displayOptions;

	ImageButton backButton;

	/**
	 * Configures the shared image loader. It runs before setContentView and before SaveImagesLoadTask
	 * starts.
	 */
	public static void initImageLoader(Context context) {

		// LIFO order loads the most recently requested image first.
		// denyCacheImageMultipleSizesInMemory keeps one decoded size per image in memory. Disk
		// cache files are named by an MD5 hash.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);
	}

	/**
	 * Adds every entry in the folder, with no filter on file type, appending to the field list
	 * without clearing it, so a second call lists each file twice. If the folder cannot be
	 * created, the isDirectory check fails and the list is returned empty.
	 */
	public ArrayList<String> loadImagePaths() {
		File dir = new File(Environment.getExternalStorageDirectory(),
				getResources().getString(R.string.app_name));

		if (!dir.exists()) {
			dir.mkdirs();
		}

		if (dir.isDirectory()) {
			files = dir.listFiles();

			for (int i = 0; i < files.length; i++) {
				imagePaths.add(files[i].getAbsolutePath());
			}
		}
		return imagePaths;

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		initImageLoader(getApplicationContext());
		// RGB_565 takes 2 bytes per pixel instead of 4 for ARGB_8888, halving thumbnail memory;
		// images are cached both in memory and on disk.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(0)
				.showImageForEmptyUri(Color.GREEN)
				.showImageOnFail(Color.BLACK)
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		setContentView(R.layout.businessactivity_save__images__show);

		 try{
		     AdRequest adRequest = new AdRequest.Builder().build();

		     AdView mAdView = (AdView) findViewById(R.id.adView);

		     mAdView.loadAd(adRequest);
		    }
		 catch(Exception e){

		  }

		backButton = (ImageButton) findViewById(R.id.btn_back_image);
		backButton.setOnClickListener(new SaveImagesBackClickListener(this));

		this.gridView = (GridView) findViewById(R.id.gridView1);

		// From Honeycomb on, plain execute runs AsyncTasks one at a time on a single thread, so
		// the pool executor lets this load run alongside other tasks.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			new SaveImagesLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			new SaveImagesLoadTask(this).execute();
		}

	}
}
