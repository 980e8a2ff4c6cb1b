/*
 * Checks the start state and the menu's navigation. The activity opens on the cast screen with the
 * menu hidden, showing three titled rows with icons. The home button shows the menu, and each row
 * swaps in its screen and hides the menu again. assertPage checks that the two information screens
 * load their HTML from the app's assets and that each asset exists and has content.
 */
package vina.apps.dichquetinhduyen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vina.apps.dichquetinhduyen.activities.MainActivity;
import vina.apps.dichquetinhduyen.fragments.CastFragment;
import vina.apps.dichquetinhduyen.fragments.HowToCastFragment;
import vina.apps.dichquetinhduyen.fragments.IChingInfoFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsOnTheCastScreenWithTheThreeMenuRows() {
		MainActivity activity = App.start();

		assertTrue(App.screen(activity) instanceof CastFragment);
		ListView menu = (ListView) activity.findViewById(R.id.lv_slide_menu);
		assertEquals(View.GONE, menu.getVisibility());
		// Titles in the order onCreate adds the rows.
		String[] titles = {"Gieo quẻ", "Cách gieo quẻ", "Về Kinh Dịch"};
		assertEquals(titles.length, menu.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			// A null convertView makes the adapter build a fresh row view.
			View row = menu.getAdapter().getView(i, null, menu);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
		}
	}

	@Test
	public void eachMenuRowOpensItsScreen() throws Exception {
		MainActivity activity = App.start();
		ListView menu = (ListView) activity.findViewById(R.id.lv_slide_menu);

		// The action bar's home button opens the menu; picking a row closes it.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertEquals(View.VISIBLE, menu.getVisibility());
		// Position 1 must map to the how-to screen. The null view is allowed because the listener
		// reads only the position.
		menu.performItemClick(null, 1, 1);
		assertTrue(App.screen(activity) instanceof HowToCastFragment);
		assertEquals(View.GONE, menu.getVisibility());
		assertPage(activity, "htmls/cach_gieo_que.html");

		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertEquals(View.VISIBLE, menu.getVisibility());
		menu.performItemClick(null, 2, 2);
		assertTrue(App.screen(activity) instanceof IChingInfoFragment);
		assertEquals(View.GONE, menu.getVisibility());
		assertPage(activity, "htmls/ve_kinh_dich.html");

		// Row 0 must also hide the menu and return to the cast screen.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		menu.performItemClick(null, 0, 0);
		assertEquals(View.GONE, menu.getVisibility());
		assertTrue(App.screen(activity) instanceof CastFragment);
	}

	private static void assertPage(MainActivity activity, String asset) throws Exception {
		WebView page = (WebView) App.screen(activity).getView().findViewById(R.id.wv_content);
		// The WebView must be loaded through the android_asset URL form of the asset's path.
		assertEquals("file:///android_asset/" + asset, shadowOf(page).getLastLoadedUrl());
		// read() returns -1 for an empty file, so this needs at least one byte, and that first
		// byte must be nonzero.
		assertTrue(activity.getAssets().open(asset).read() > 0);
	}
}
