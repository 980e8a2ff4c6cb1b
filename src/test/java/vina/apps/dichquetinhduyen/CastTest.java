/*
 * Drives the cast screen under Robolectric. The guide dialog must be closed before a tap throws
 * the coins, and each of six throws adds a line on top with its own image. After the last throw, a
 * dialog names the hexagram that the drawn lines spell. A shake of three times gravity throws
 * once, and the screen stops listening to the sensor until the throw's work has run. A third test
 * enumerates all eight face combinations to show that the line depends only on how many coins land
 * sấp.
 */
package vina.apps.dichquetinhduyen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import vina.apps.dichquetinhduyen.activities.MainActivity;
import vina.apps.dichquetinhduyen.data.CoinResult;
import vina.apps.dichquetinhduyen.hexagram.HexagramRepository;
import vina.apps.dichquetinhduyen.views.CoinImageView.Face;

@RunWith(RobolectricTestRunner.class)
public class CastTest {

	@Test
	public void sixTapsDrawSixLinesAndShowTheHexagramOfTheCast() {
		MainActivity activity = App.start();
		View screen = App.screen(activity).getView();
		LinearLayout lines = (LinearLayout) screen.findViewById(R.id.ll_line);
		TextView guide = (TextView) screen.findViewById(R.id.tv_guide);

		Dialog guideDialog = ShadowDialog.getLatestDialog();
		assertTrue(guideDialog.isShowing());
		assertEquals(activity.getString(R.string.str_thanh_tam),
				((TextView) guideDialog.findViewById(R.id.tvTitleMain)).getText().toString());
		// While the guide dialog is open, a tap throws nothing, so no line is added.
		screen.performClick();
		App.idle();
		assertEquals(0, lines.getChildCount());

		App.closeDialog();
		assertFalse(guideDialog.isShowing());
		StringBuilder drawn = new StringBuilder();
		for (int throwNumber = 1; throwNumber <= 6; throwNumber++) {
			screen.performClick();
			App.idle();
			assertEquals(throwNumber, lines.getChildCount());
			CoinResult line = App.lineShown(activity);
			// Builds the lookup key from the first line thrown onward, with '|' for yang and ':'
			// for yin whether moving or not. Six yang throws give "||||||".
			drawn.append(line.name().startsWith("HAO_DUONG") ? "|" : ":");
			// The newest line is on top and shows its own image.
			ImageView image = (ImageView) lines.getChildAt(0).findViewById(R.id.iv_hao);
			// IMAGES is indexed by ordinal, so its order must follow the enum's: HAO_AM_DONG,
			// HAO_AM_TINH, HAO_DUONG_DONG, HAO_DUONG_TINH.
			assertEquals(activity.getResources().getIdentifier(IMAGES[line.ordinal()], "drawable",
					activity.getPackageName()), shadowOf(image.getDrawable()).getCreatedFromResId());
			if (throwNumber < 6) {
				// The guide names the next throw's number, for example "2" after the first throw.
				// Nothing is checked after the sixth.
				assertTrue(guide.getText().toString().contains(String.valueOf(throwNumber + 1)));
			}
		}

		// The dialog names the primary hexagram, keyed only by each line's polarity.
		int number = HexagramRepository.getInstance().getHexagram(drawn.toString()).getNumber();
		Dialog result = ShadowDialog.getLatestDialog();
		assertTrue(result.isShowing());
		assertEquals("Quẻ số " + number,
				((TextView) result.findViewById(R.id.tv_que_so)).getText().toString());
		assertEquals(activity.getResources().getIdentifier("que" + number, "drawable",
				activity.getPackageName()), shadowOf(((ImageView) result.findViewById(R.id.iv_que))
				.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void aShakeThrowsTheCoinsAsATapDoes() {
		MainActivity activity = App.start();
		View screen = App.screen(activity).getView();
		App.closeDialog();
		ShadowSensorManager sensors = shadowOf(
				(SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));

		// A z value of 3g counts as a shake. The listener is dropped at once, so a second shake
		// during the throw is ignored.
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] {0, 0, 3 * SensorManager.GRAVITY_EARTH}).build());
		assertTrue(sensors.getListeners().isEmpty());
		App.idle();

		assertEquals(1, ((LinearLayout) screen.findViewById(R.id.ll_line)).getChildCount());
		// After the posted work runs, the screen listens again for the next shake.
		assertEquals(1, sensors.getListeners().size());
	}

	@Test
	public void threeCoinsGiveTheirLineWhateverTheirOrder() {
		// Indexed by the number of sấp faces: 0 gives moving yin, 1 still yang, 2 still yin, 3
		// moving yang.
		CoinResult[] bySap = {CoinResult.HAO_AM_DONG, CoinResult.HAO_DUONG_TINH,
				CoinResult.HAO_AM_TINH, CoinResult.HAO_DUONG_DONG};
		for (int coins = 0; coins < 8; coins++) {
			Face[] faces = new Face[3];
			int sap = 0;
			for (int i = 0; i < 3; i++) {
				// Bit i of coins sets coin i. For coins = 5 (binary 101), coins 0 and 2 are sấp,
				// so sap = 2 and HAO_AM_TINH is expected.
				boolean isSap = (coins >> i & 1) == 1;
				faces[i] = isSap ? Face.FACE_XAP : Face.FACE_NGUA;
				sap += isSap ? 1 : 0;
			}
			assertEquals(bySap[sap], CoinResult.fromFaces(faces[0], faces[1], faces[2]));
		}
	}

	/**
	 * Drawable names in the enum's ordinal order.
	 */
	private static final String[] IMAGES = {"am_dong", "am", "duong_dong", "duong"};

}
