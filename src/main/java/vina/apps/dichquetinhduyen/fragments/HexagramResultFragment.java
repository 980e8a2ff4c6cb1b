package vina.apps.dichquetinhduyen.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import vina.apps.dichquetinhduyen.R;
import vina.apps.dichquetinhduyen.activities.MainActivity;
import vina.apps.dichquetinhduyen.data.DataStore;
import vina.apps.dichquetinhduyen.hexagram.Fortune;
import vina.apps.dichquetinhduyen.hexagram.HexagramBuilder;
import vina.apps.dichquetinhduyen.hexagram.HexagramLines;
import vina.apps.dichquetinhduyen.hexagram.HexagramRepository;

public final class HexagramResultFragment extends Fragment {

	/**
	 * Set to getActivity() when the view is created; the click listener uses it to send the
	 * broadcast.
	 */
	private Context activity;
	private View rootView;
	private HexagramBuilder hexagram;

	private Fortune primaryFortune;
	private Fortune secondaryFortune;
	private Fortune changingFortune;

	private TextView primaryName;
	private TextView changingName;
	private TextView secondaryName;
	private ImageView primaryImage;
	private ImageView changingImage;
	private ImageView secondaryImage;

	private LinearLayout primaryLayout;
	private LinearLayout secondaryLayout;
	private LinearLayout changingLayout;

	@Override
	public View onCreateView(final LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		activity = this.getActivity();
		rootView = inflater.inflate(R.layout.fragment_ket_qua_que, container,
				false);

		// The builder ResultDialog stored; the string keys built from it below must match the
		// repository's keys.
		hexagram = DataStore.getInstance().getBuilder();

		primaryFortune = HexagramRepository.getInstance().getHexagram(
				hexagram.createLines().toString());

		// Nuclear hexagram: lines 2-4 form the lower half, lines 3-5 the upper half
		// Line fields are copied straight across, so HexagramLines must allow reading and writing
		// them.
		HexagramLines lines = hexagram.createLines();
		HexagramLines nuclear = new HexagramLines();
		nuclear.line6 = lines.line5;
		nuclear.line5 = lines.line4;
		nuclear.line4 = lines.line3;
		nuclear.line3 = lines.line4;
		nuclear.line2 = lines.line3;
		nuclear.line1 = lines.line2;
		secondaryFortune = HexagramRepository.getInstance().getHexagram(nuclear.toString());

		// Uses build() rather than createLines(), with the same toString key form.
		changingFortune = HexagramRepository.getInstance().getHexagram(
				hexagram.build().toString());

		primaryName = (TextView) rootView.findViewById(R.id.tv_ten_que_chu);
		secondaryName = (TextView) rootView.findViewById(R.id.tv_ten_que_ho);
		changingName = (TextView) rootView.findViewById(R.id.tv_ten_que_bien);

		primaryImage = (ImageView) rootView.findViewById(R.id.iv_que_chu);
		secondaryImage = (ImageView) rootView.findViewById(R.id.iv_que_ho);
		changingImage = (ImageView) rootView.findViewById(R.id.iv_que_bien);

		primaryLayout = (LinearLayout) rootView.findViewById(R.id.ll_que_chu);
		secondaryLayout = (LinearLayout) rootView.findViewById(R.id.ll_que_ho);
		changingLayout = (LinearLayout) rootView.findViewById(R.id.ll_que_bien);

		// Fortune numbers start at 1, hence minus one into the zero-based name array; e.g. number
		// 1 reads index 0.
		primaryName.setText(DataStore.getInstance().getQueDich()[primaryFortune
				.getNumber() - 1]);
		secondaryName.setText(DataStore.getInstance().getQueDich()[secondaryFortune
				.getNumber() - 1]);
		changingName.setText(DataStore.getInstance().getQueDich()[changingFortune
				.getNumber() - 1]);

		primaryImage.setImageResource(activity.getResources().getIdentifier(
				"que" + primaryFortune.getNumber(), "drawable",
				activity.getPackageName()));
		secondaryImage.setImageResource(activity.getResources().getIdentifier(
				"que" + secondaryFortune.getNumber(), "drawable",
				activity.getPackageName()));
		changingImage.setImageResource(activity.getResources().getIdentifier(
				"que" + changingFortune.getNumber(), "drawable",
				activity.getPackageName()));

		primaryLayout.setOnClickListener(clickListener);
		secondaryLayout.setOnClickListener(clickListener);
		changingLayout.setOnClickListener(clickListener);

		return rootView;
	}

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The chosen Fortune is stored before the broadcast so the interpretation screen reads
			// it from DataStore; any other id still broadcasts and leaves the stored Fortune as it
			// was.
			switch (v.getId()) {
			case R.id.ll_que_chu:
				DataStore.getInstance().setFortune(primaryFortune);
				break;
			case R.id.ll_que_ho:
				DataStore.getInstance().setFortune(secondaryFortune);
				break;
			case R.id.ll_que_bien:
				DataStore.getInstance().setFortune(changingFortune);
				break;
			default:
				break;
			}

			// Same MainActivity action as in ResultDialog, with an extra that names the
			// interpretation screen.
			Intent intent = new Intent(MainActivity.class.getName())
					.putExtra("ACTION_RECEIVER", "SHOW_FRAGMENT_GIAI_QUE");
			activity.sendBroadcast(intent);

		}
	};
}
