// Stand-in for the support library's ContextCompat, under its compiled name.
package android.support.v4.b;

import android.content.Context;
import android.os.Process;

public class a {

	/** The permission check's result for this process. */
	public static int a(Context context, String permission) {
		return context.checkPermission(permission, Process.myPid(), Process.myUid());
	}
}
