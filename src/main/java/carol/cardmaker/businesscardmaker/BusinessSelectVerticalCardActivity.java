/*
 * Shows a full-screen grid of vertical card designs with a banner ad, and keeps the screen on.
 * onCreate binds the back button, next button and grid, then starts a background load task, then
 * attaches the item-click and back listeners. The task and both listeners are built with this
 * activity. Its fields are package-visible so they can reach the grid, the progress dialog and the
 * card name list.
 */
package carol.cardmaker.businesscardmaker;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class BusinessSelectVerticalCardActivity extends AppCompatActivity {

	GridView cardGridView;
	ImageView backButton;
	ProgressDialog progressDialog;
	ImageButton nextButton;
	ArrayList<String> cardNames;

	public void loadCards() {
		// executeOnExecutor exists only from Honeycomb on. From there, plain execute() runs tasks
		// one at a time on a single thread, so the thread pool lets this load run beside other
		// tasks.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			new SelectVerticalLoadTask(this).executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR);
		else
			new SelectVerticalLoadTask(this).execute();
	}

	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.businessactivity_select_vertical_card);

		getSupportActionBar().hide();
		
		// A missing ad view or an ads error is swallowed so the card grid still opens.
		try
		{
			final AdView mAdView = (AdView) findViewById(R.id.adView);
			final AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		}
		catch(final Exception e)
		{
			
		}
		
		
		backButton = (ImageView) findViewById(R.id.ivback_svc);
		nextButton = (ImageButton) findViewById(R.id.btn_next_svc);
		cardGridView = (GridView) findViewById(R.id.gvvc);

		// The views are looked up first because the load task receives the activity and can reach
		// them.
		loadCards();

		cardGridView.setOnItemClickListener(new SelectVerticalItemClickListener(
				this));

		backButton.setOnClickListener(new SelectVerticalBackClickListener(this));
	}

}
