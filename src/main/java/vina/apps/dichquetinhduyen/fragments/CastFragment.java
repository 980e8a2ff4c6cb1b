/*
 * Runs a six-line coin cast. A tap on the screen or a detected shake flips three coins; once all
 * three report landing, their faces become one line that is added to a HexagramBuilder, drawn at
 * the top of the line list and described in text. After the sixth line the screen locks and a
 * ResultDialog shows the hexagram. The fragment keeps a lock flag, a line count and the builder as
 * shared state. Sensing is switched off on each detected shake and on pause, and switched back on
 * after each completed throw while resumed, on resume, and through SensorController, which
 * GuideDialog uses.
 */
package vina.apps.dichquetinhduyen.fragments;

import android.app.Fragment;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import vina.apps.dichquetinhduyen.R;
import vina.apps.dichquetinhduyen.data.CoinResult;
import vina.apps.dichquetinhduyen.dialogs.GuideDialog;
import vina.apps.dichquetinhduyen.dialogs.ResultDialog;
import vina.apps.dichquetinhduyen.hexagram.HexagramBuilder;
import vina.apps.dichquetinhduyen.views.CoinImageView;
import vina.apps.dichquetinhduyen.views.HaoView;

public final class CastFragment extends Fragment {

	private CoinImageView coin1, coin2, coin3;
	private int lineCount;
	private HexagramBuilder hexagram;
	private LinearLayout linesLayout;
	private TextView lineText;
	private TextView guideText;
	private View rootView;

	/**
	 * While true, taps and shakes flip nothing; it is set after the sixth line and by
	 * setSensing(false), and cleared only by setSensing(true).
	 */
	private boolean locked;

	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (locked)
				return;

			// Flips only when no coin is mid-animation, so a tap during a throw is dropped rather
			// than queued.
			if (!coin1.isAnimating() && !coin2.isAnimating()
					&& !coin3.isAnimating()) {
				coin1.flip();
				coin2.flip();
				coin3.flip();

				coin1.setListener(coinListener);
				coin2.setListener(coinListener);
				coin3.setListener(coinListener);
			}
		}
	};

	/**
	 * One listener is shared by all three coins, so each throw gives it three callbacks, which it
	 * counts.
	 */
	private CoinImageView.OnFlipListener coinListener = new CoinImageView.OnFlipListener() {

		// Landings seen in the current throw; it stays between 0 and 2 between throws and goes
		// back to 0 on the third.
		private int flipCount = 0;

		@Override
		public void onFlipped() {
			// Wait until all three coins have landed
			flipCount++;
			if (flipCount < 3)
				return;

			// Shaking is turned off when a shake is detected and only comes back once all three
			// coins have landed, unless the screen is paused, when onResume brings it back.
			if (isResumed())
				CastFragment.this.setSensorEnabled(true);

			flipCount = 0;

			// If flips are allowed again after a finished cast, the next throw clears the old six
			// lines before adding its own.
			if (lineCount == 6) {
				reset();
			}

			lineCount++;

			// Faces are read only after all three coins have landed.
			CoinResult result = CoinResult.fromFaces(coin1.getLastFace(),
					coin2.getLastFace(), coin3.getLastFace());

			hexagram.addLine(result);

			// The guide names the next line to throw; after the sixth line the count passed is 7,
			// and showGuide clears the text.
			showGuide(lineCount + 1);

			// Index 0 puts each new line on top, so the first line thrown ends up at the bottom.
			linesLayout.addView(new HaoView(getActivity(), result).getView(), 0);

			// The string resource is looked up using the CoinResult's toString text as its name.
			lineText.setText(getActivity().getResources().getIdentifier(
					result.toString(), "string",
					getActivity().getPackageName()));

			if (lineCount == 6) {
				locked = true;
				new ResultDialog(getActivity(), hexagram).show();
			}
		}
	};

	/**
	 * Each reading keeps 90% of the filtered value and adds the latest change in magnitude.
	 */
	private static final float ALPHA = 0.9f;
	/**
	 * A filtered change above this, in m/s², counts as a shake.
	 */
	private static final float THRESHOLD = 1.0f;
	/**
	 * Starting both magnitudes at gravity makes a device at rest show a change near zero on the
	 * first reading.
	 */
	private static final float INITIAL_ACCELERATION_VALUE = SensorManager.GRAVITY_EARTH;

	private SensorManager sensorManager;
	private float filteredAcceleration;
	private float acceleration;
	private float previousAcceleration;

	private final SensorEventListener sensorListener = new SensorEventListener() {
		public void onSensorChanged(SensorEvent e) {
			float x = e.values[0];
			float y = e.values[1];
			float z = e.values[2];

			// Smoothed change of the acceleration magnitude detects a shake
			previousAcceleration = acceleration;
			acceleration = (float) Math.sqrt(x * x + y * y + z * z);
			// E.g. filtered 0, previous 9.81, new 11.5: 0 × 0.9 + 1.69 = 1.69, which is above 1.0
			// and counts as a shake; steady readings then shrink the value by 10% each time.
			filteredAcceleration = filteredAcceleration * ALPHA
					+ (acceleration - previousAcceleration);

			if (filteredAcceleration > THRESHOLD) {
				// Sensing stops at once so one shake gives only one throw; if the screen is locked
				// it stays off until onResume or setSensing(true).
				CastFragment.this.setSensorEnabled(false);

				if (locked)
					return;

				if (!coin1.isAnimating() && !coin2.isAnimating()
						&& !coin3.isAnimating()) {
					coin1.flip();
					coin2.flip();
					coin3.flip();

					coin1.setListener(coinListener);
					coin2.setListener(coinListener);
					coin3.setListener(coinListener);
				}
			}
		}

		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	/**
	 * Registers or unregisters the shared listener at normal delay; it needs sensorManager, which
	 * is set in onCreateView.
	 */
	public void setSensorEnabled(boolean enabled) {
		if (enabled) {
			sensorManager.registerListener(sensorListener,
					sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_NORMAL);
		} else {
			sensorManager.unregisterListener(sensorListener);
		}
	}

	/**
	 * Lets a dialog switch the lock and the sensor together: false locks the screen and stops
	 * sensing, true unlocks it and resumes sensing.
	 */
	public class SensorController {
		public void setSensing(boolean sensing) {
			locked = !sensing;
			CastFragment.this.setSensorEnabled(sensing);
		}
	}

	private SensorController controller = new SensorController();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_gieo_que, container,
				false);

		lineText = (TextView) rootView.findViewById(R.id.tv_hao_text);
		guideText = (TextView) rootView.findViewById(R.id.tv_guide);

		linesLayout = (LinearLayout) rootView.findViewById(R.id.ll_line);

		coin1 = (CoinImageView) rootView.findViewById(R.id.iv_coin_1);
		coin2 = (CoinImageView) rootView.findViewById(R.id.iv_coin_2);
		coin3 = (CoinImageView) rootView.findViewById(R.id.iv_coin_3);

		sensorManager = (SensorManager) getActivity().getSystemService(
				Context.SENSOR_SERVICE);
		// The filter state starts again each time the view is created.
		filteredAcceleration = 0.00f;
		acceleration = INITIAL_ACCELERATION_VALUE;
		previousAcceleration = INITIAL_ACCELERATION_VALUE;

		// reset() uses linesLayout and guideText, so it must come after the view lookups.
		reset();

		// The guide locks the screen until it is closed.
		new GuideDialog(getActivity(), controller).show();

		rootView.setOnClickListener(clickListener);

		return rootView;
	}

	@Override
	public void onPause() {
		// Stops sensing while off screen; the flip listener also checks isResumed, so a throw that
		// lands during a pause does not switch sensing back on.
		setSensorEnabled(false);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		setSensorEnabled(true);
	}

	private void showGuide(int count) {
		// Counts outside 1 to 6 clear the text, e.g. 7 after the last line.
		if (count <= 0 || count > 6) {
			guideText.setText("");
			return;
		}
		String text = getActivity().getString(R.string.guide_gieo_que);
		// Replaces {0} with the line number, e.g. 3 for the third throw.
		text = text.replace("{0}", String.valueOf(count));
		guideText.setText(text);
	}

	private void reset() {
		lineCount = 0;
		hexagram = new HexagramBuilder();
		linesLayout.removeAllViews();
		showGuide(1);
	}

}
