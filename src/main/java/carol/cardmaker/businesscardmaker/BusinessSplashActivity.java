/*
 * Shows a full-screen splash and posts splashRunnable four seconds later, but only once storage
 * and microphone permissions are held. onCreate asks checkPermissions; if all three are already
 * granted, or the device predates runtime permissions, scheduleSplash runs at once. Otherwise the
 * system dialog's answer arrives in onRequestPermissionsResult, which either schedules the same
 * runnable or closes the activity. Pressing back removes the pending runnable before finishing.
 */
package carol.cardmaker.businesscardmaker;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.Toast;

public class BusinessSplashActivity extends AppCompatActivity {

	/**
	 * Bound to the looper of the thread that constructs the activity; scheduleSplash posts
	 * splashRunnable on it and onBackPressed removes it.
	 */
	Handler handler;
	Runnable splashRunnable;

	public BusinessSplashActivity() {
		handler = new Handler();
		splashRunnable = new SplashTimeoutRunnable(this);
	}

	/**
	 * The delay is in milliseconds, so 4000 is four seconds; each call queues one more run.
	 */
	public void scheduleSplash() {
		handler.postDelayed(splashRunnable, 4000);
	}

	@SuppressLint("InlinedApi")
	boolean checkPermissions() {
		// True only when nothing has to be requested; false means the dialog is pending and the
		// answer comes later in onRequestPermissionsResult.
		boolean permissionsGranted = false;
		int permissionCheckForWRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this,	"android.permission.WRITE_EXTERNAL_STORAGE");
		int permissionCheckForREAD_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(this,	"android.permission.READ_EXTERNAL_STORAGE");
		int permissionCheckForRECORD_AUDIO					= ContextCompat.checkSelfPermission(this,	"android.permission.RECORD_AUDIO");
		
		// Below API 23 (M) this branch is skipped, so the method reports true whatever the checks
		// returned.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (
				permissionCheckForWRITE_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED ||
				permissionCheckForREAD_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED ||
				permissionCheckForRECORD_AUDIO 	!= PackageManager.PERMISSION_GRANTED
		)) {
			// 201 must match the case in onRequestPermissionsResult, and the array order (write,
			// read, audio) fixes the grantResults indexes 0, 1 and 2 tested there.
			ActivityCompat.requestPermissions(this, new String[] {
					"android.permission.WRITE_EXTERNAL_STORAGE",
					"android.permission.READ_EXTERNAL_STORAGE",
					"android.permission.RECORD_AUDIO" }, 201);
		}
	    else {
	    	permissionsGranted = true;
	    }
		
		return permissionsGranted;

	}	

	@Override
	public void onBackPressed() {
		try {
			handler.removeCallbacks(splashRunnable);
		}
		catch (Exception e) {
		}
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Keeps the screen awake and hides the status bar while the splash shows; the action bar
		// is hidden separately below.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		getSupportActionBar().hide();

		setContentView(R.layout.businessactivity_splash);

		// With permissions still missing nothing is scheduled here, so the timer starts only from
		// onRequestPermissionsResult.
		if (checkPermissions()) {
			scheduleSplash();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		
		switch (requestCode) {
		
		case 201:
		
			// All three must be granted; refusing any one, e.g. only audio at index 2, shows the
			// toast and closes the activity.
			if (	(grantResults.length > 0) 									&& 
					(grantResults[0] == PackageManager.PERMISSION_GRANTED) 	&&
					(grantResults[1] == PackageManager.PERMISSION_GRANTED) 	&&
					(grantResults[2] == PackageManager.PERMISSION_GRANTED)
			) 
			{
				scheduleSplash();
			} 
			else 
			{
				Toast.makeText(this, "Premission not granted", Toast.LENGTH_SHORT).show();
				finish();
			}	
			return;
			
			default:
				break;
		
		}
	
	}

}
