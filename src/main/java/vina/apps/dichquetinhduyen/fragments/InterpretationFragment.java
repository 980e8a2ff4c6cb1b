/*
 * Shows the interpretation of the Fortune last stored in DataStore: its name, its image, its
 * number with its meaning, and two further texts taken from DataStore arrays. Every lookup uses
 * the Fortune's number, which starts at 1: it is used minus one for the arrays and as-is in the
 * drawable name que plus the number. DataStore must therefore hold a Fortune before this view is
 * created.
 */
package vina.apps.dichquetinhduyen.fragments;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import vina.apps.dichquetinhduyen.R;
import vina.apps.dichquetinhduyen.data.DataStore;
import vina.apps.dichquetinhduyen.hexagram.Fortune;

public final class InterpretationFragment extends Fragment {

	private Context activity;
	private View rootView;
	private Fortune fortune;

	@Override
	public View onCreateView(final LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		activity = this.getActivity();
		// Read once when the view is created; a later setFortune does not change a view that
		// already exists.
		fortune = DataStore.getInstance().getFortune();

		rootView = inflater.inflate(R.layout.fragment_giai_que, container,
				false);
		((TextView) rootView.findViewById(R.id.tv_ten_que)).setText(DataStore.getInstance().getQueDich()[fortune.getNumber() - 1]);
		((ImageView) rootView.findViewById(R.id.iv_que_dich))
				.setImageResource(activity.getResources().getIdentifier(
						"que" + fortune.getNumber(), "drawable",
						activity.getPackageName()));
		((TextView) rootView.findViewById(R.id.tv_giai_nghia)).setText(this.getString(R.string.str_que_so_emp)
                + " " + fortune.getNumber() + "\n" + fortune.getMeaning());

        TextView tinhDuyen = (TextView) rootView.findViewById(R.id.tv_tinh_duyen);
        TextView honSu = (TextView) rootView.findViewById(R.id.tv_hon_su);

        // Both arrays are indexed like the name array, at the number minus one; e.g. number 5
        // reads index 4.
        tinhDuyen.setText(DataStore.getInstance().getTinhYeu()[fortune.getNumber() - 1]);
        honSu.setText(DataStore.getInstance().getHonSu()[fortune.getNumber() - 1]);

		return rootView;
	}

}
