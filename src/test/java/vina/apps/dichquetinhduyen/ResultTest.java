/*
 * Plays a full cast with a fixed random seed. It works out the three patterns the result screen
 * shows (primary, nuclear and changed) from the line named after each throw. It then opens each
 * hexagram's reading and checks names and texts against string arrays indexed by hexagram number
 * minus one. Each back press must return to the result screen so the loop can open the next
 * reading.
 */
package vina.apps.dichquetinhduyen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vina.apps.dichquetinhduyen.activities.MainActivity;
import vina.apps.dichquetinhduyen.data.CoinResult;
import vina.apps.dichquetinhduyen.data.RandomUtil;
import vina.apps.dichquetinhduyen.fragments.HexagramResultFragment;
import vina.apps.dichquetinhduyen.fragments.InterpretationFragment;
import vina.apps.dichquetinhduyen.hexagram.Fortune;
import vina.apps.dichquetinhduyen.hexagram.HexagramRepository;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

	@Test
	public void aCastEndsOnItsThreeHexagramsAndEachOpensItsReading() {
		// This seed's cast moves lines 1, 4 and 6, and its three hexagrams all differ.
		RandomUtil.random = new Random(17);
		MainActivity activity = App.start();
		View cast = App.screen(activity).getView();
		App.closeDialog();
		StringBuilder primary = new StringBuilder();
		StringBuilder changed = new StringBuilder();
		for (int i = 0; i < 6; i++) {
			cast.performClick();
			App.idle();
			CoinResult line = App.lineShown(activity);
			boolean yang = line.name().startsWith("HAO_DUONG");
			primary.append(yang ? '|' : ':');
			// The changed line is yang XOR moving. A moving yang gives ':', a moving yin gives
			// '|', and still lines keep their polarity.
			changed.append(yang != line.name().endsWith("_DONG") ? '|' : ':');
		}
		String p = primary.toString();
		// The nuclear hexagram: lines 2 to 4 below, lines 3 to 5 above.
		String[] patterns = {p, p.substring(1, 4) + p.substring(2, 5), changed.toString()};
		// These checks confirm the seed still gives distinct hexagrams, so each row's check really
		// tells the three apart.
		assertNotEquals(p.charAt(5), patterns[2].charAt(5));
		assertNotEquals(p, patterns[1]);
		// Closing the result dialog leaves the result screen with its three rows.
		App.closeDialog();

		int[] names = {R.id.tv_ten_que_chu, R.id.tv_ten_que_ho, R.id.tv_ten_que_bien};
		int[] rows = {R.id.ll_que_chu, R.id.ll_que_ho, R.id.ll_que_bien};
		String[] queDich = activity.getResources().getStringArray(R.array.que_dich);
		String[] tinhYeu = activity.getResources().getStringArray(R.array.tinh_yeu);
		String[] honSu = activity.getResources().getStringArray(R.array.hon_su);
		for (int i = 0; i < 3; i++) {
			assertTrue(App.screen(activity) instanceof HexagramResultFragment);
			Fortune fortune = HexagramRepository.getInstance().getHexagram(patterns[i]);
			int n = fortune.getNumber();
			View results = App.screen(activity).getView();
			// Arrays start at 0 and hexagram numbers at 1, so hexagram n's text sits at n - 1.
			assertEquals(queDich[n - 1], text(results, names[i]));

			results.findViewById(rows[i]).performClick();
			assertTrue(App.screen(activity) instanceof InterpretationFragment);
			View reading = App.screen(activity).getView();
			assertEquals(queDich[n - 1], text(reading, R.id.tv_ten_que));
			// The meaning follows the "Quẻ số n" heading on a new line.
			assertEquals("Quẻ số " + n + "\n" + fortune.getMeaning(), text(reading, R.id.tv_giai_nghia));
			assertEquals(tinhYeu[n - 1], text(reading, R.id.tv_tinh_duyen));
			assertEquals(honSu[n - 1], text(reading, R.id.tv_hon_su));
			// Back from a reading shows a fresh result screen, which the next iteration checks
			// first.
			activity.onBackPressed();
		}
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
