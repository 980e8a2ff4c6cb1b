package vina.apps.dichquetinhduyen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import vina.apps.dichquetinhduyen.activities.MainActivity;
import vina.apps.dichquetinhduyen.data.CoinResult;

/**
 * The host's part for the tests: starts MainActivity as the launcher would, lets time pass and
 * does what a user's finger does.
 */
public final class App {

	public static MainActivity start() {
		// The host's media player knows the coin sound only once it is told about media.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Runs posted work and lets animations run to their end. */
	public static void idle() {
		// Two seconds of looper time. An animation longer than that would still be running when a
		// test reads the views.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	public static Fragment screen(Activity activity) {
		// Idles first so that the pending fragment commit has run. Otherwise the previous screen
		// would be returned.
		idle();
		return activity.getFragmentManager().findFragmentById(R.id.fl_container);
	}

	/** Taps the close button of the dialog on top. */
	public static void closeDialog() {
		// Acts only on the most recently shown dialog, which must contain btn_close.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
		idle();
	}

	/** The line the cast screen names after the last throw. */
	public static CoinResult lineShown(Activity activity) {
		String name = ((TextView) activity.findViewById(R.id.tv_hao_text)).getText().toString();
		// Each constant is matched through the string resource of the same name, so renaming
		// either one breaks this lookup.
		for (CoinResult line : CoinResult.values()) {
			if (activity.getString(activity.getResources().getIdentifier(line.name(), "string",
					activity.getPackageName())).equals(name)) {
				return line;
			}
		}
		throw new AssertionError("no line is named " + name);
	}
}
