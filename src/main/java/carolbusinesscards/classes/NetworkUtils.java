/*
 * Reports whether the device has an active, connected network, through one lazily created shared
 * instance.
 */
package carolbusinesscards.classes;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class NetworkUtils {

	private static NetworkUtils instance;

	/**
	 * Synchronized so concurrent first calls create only one instance. The context argument is not
	 * used here.
	 */
	public static synchronized NetworkUtils getInstance(Context context) {
		if (instance == null)
			instance = new NetworkUtils();
		return instance;
	}

	public boolean isConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		// No active network gives false instead of a null dereference.
		return network != null && network.isConnected();
	}
}
