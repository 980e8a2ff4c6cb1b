package vina.apps.dichquetinhduyen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import vina.apps.dichquetinhduyen.activities.MainActivity;
import vina.apps.dichquetinhduyen.adapters.SlideMenuItem;

/**
 * The start command (see README): Robolectric is the app's host. It starts MainActivity as a
 * launcher would, prints the screen and the slide menu's rows (the menu starts closed), and writes
 * a screenshot of the window to target/start.png. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		MainActivity activity = App.start();
		// screen() idles first, so this prints the fragment after its commit has run.
		System.out.println("Screen: " + App.screen(activity).getClass().getSimpleName());
		ListView menu = (ListView) activity.findViewById(R.id.lv_slide_menu);
		for (int i = 0; i < menu.getAdapter().getCount(); i++) {
			System.out.println("Menu row: " + ((SlideMenuItem) menu.getAdapter().getItem(i)).getTitle());
		}
		View window = activity.getWindow().getDecorView();
		// setup() has already laid out the window, so the decor view has a real size. Native
		// graphics mode makes draw() paint actual pixels.
		Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(shot));
		// The path is relative to the working directory, and target must already exist. The stream
		// is closed even if compress fails.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/start.png");
	}
}
