package carol.cardmaker.businesscardmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Walks the app as a user does: from the launcher, through the screens each one starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	static final String[] PERMISSIONS = { "android.permission.WRITE_EXTERNAL_STORAGE",
			"android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO" };

	final Application app = RuntimeEnvironment.getApplication();

	/** Starts the activity that the manifest marks MAIN/LAUNCHER. */
	Activity launch() throws Exception {
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	/** The home screen, reached from the launcher with the permissions granted. */
	BusinessMainActivity home() throws Exception {
		shadowOf(app).grantPermissions(PERMISSIONS);
		Activity splash = launch();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		return next(splash, BusinessMainActivity.class);
	}

	/** Opens the screen that from last started, which must be of type screen. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	/** What from last started for a result, taken off both of Robolectric's lists of starts. */
	static ShadowActivity.IntentForResult forResult(Activity from) {
		shadowOf(from).getNextStartedActivity();
		return shadowOf(from).getNextStartedActivityForResult();
	}

	/** Lets background tasks and the main looper run until done holds. */
	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}
}
