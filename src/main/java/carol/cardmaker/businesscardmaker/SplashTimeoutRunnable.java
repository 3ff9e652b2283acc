/*
 * Runs once when the splash delay ends, opening the main screen.
 */
package carol.cardmaker.businesscardmaker;

import android.content.Intent;

class SplashTimeoutRunnable
    implements Runnable
{

    final BusinessSplashActivity activity;

    SplashTimeoutRunnable(BusinessSplashActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        Intent intent = new Intent(activity, BusinessMainActivity.class);
        activity.startActivity(intent);
        // Finishing the splash activity removes it from the back stack, so Back from the main
        // screen does not return to it.
        activity.finish();
    }
}
