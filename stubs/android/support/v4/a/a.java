// Stand-in for the support library's ActivityCompat, under its compiled name.
package android.support.v4.a;

import android.app.Activity;

public class a {

	/** Requests the permissions through the activity, which gets onRequestPermissionsResult. */
	public static void a(Activity activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}
}
