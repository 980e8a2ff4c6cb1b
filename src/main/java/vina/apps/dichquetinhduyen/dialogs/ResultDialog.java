/*
 * Shows the hexagram just cast, with its title, number and image, and a close button that hands
 * the cast on to the result screen. The constructor looks up the Fortune in HexagramRepository by
 * the string form of the builder's lines, then fills the title and content views and stores them
 * in the builder. show() creates and displays the dialog, and must run before the close button is
 * tapped, because the click handler dismisses the dialog field.
 */
package vina.apps.dichquetinhduyen.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import vina.apps.dichquetinhduyen.R;
import vina.apps.dichquetinhduyen.activities.MainActivity;
import vina.apps.dichquetinhduyen.data.DataStore;
import vina.apps.dichquetinhduyen.hexagram.Fortune;
import vina.apps.dichquetinhduyen.hexagram.HexagramBuilder;
import vina.apps.dichquetinhduyen.hexagram.HexagramRepository;

public final class ResultDialog {

	private Context context;
	private HexagramBuilder hexagram;
	private Fortune fortune;
	private AlertDialog.Builder builder;
	private LayoutInflater inflater;
	private Dialog dialog;

	public ResultDialog(Context context, HexagramBuilder hexagram) {
		this.context = context;
		this.hexagram = hexagram;
		// The key is the toString of the lines created from the cast, so the repository must be
		// keyed by that same text.
		fortune = HexagramRepository.getInstance().getHexagram(
				hexagram.createLines().toString());

		builder = new AlertDialog.Builder(this.context);
		inflater = ((Activity) this.context).getLayoutInflater();

		View title = inflater.inflate(R.layout.dialog_title, null);
		((TextView) title.findViewById(R.id.tvTitleDialog))
				.setText(fortune.getTitle());
		builder.setCustomTitle(title);

		View content = inflater
				.inflate(R.layout.dialog_content_ket_qua_que, null);

		TextView queso = (TextView) content.findViewById(R.id.tv_que_so);
		// The layout text holds a {0} placeholder that is replaced by the hexagram number, e.g.
		// number 12 turns "... {0}" into "... 12"; the image below is the drawable named que plus
		// that number, e.g. que12.
		queso.setText(queso.getText().toString().replace("{0}",
				String.valueOf(fortune.getNumber())));

		((ImageView) content.findViewById(R.id.iv_que))
				.setImageResource(this.context
						.getResources()
						.getIdentifier("que" + fortune.getNumber(), "drawable",
								this.context.getPackageName()));

		content.findViewById(R.id.btn_close)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The builder is stored before the broadcast so the result screen, which
						// reads it from DataStore, finds this cast.
						DataStore.getInstance().setBuilder(ResultDialog.this.hexagram);
						dialog.dismiss();
						// The action string is MainActivity's fully qualified class name, and the
						// extra names the result screen to show.
						Intent intent = new Intent(MainActivity.class
								.getName()).putExtra("ACTION_RECEIVER",
								"SHOW_FRAGMENT_KET_QUA_QUE");
						ResultDialog.this.context.sendBroadcast(intent);
					}
				});
		builder.setView(content);
	}

	@SuppressLint("InflateParams")
	public void show() {
		dialog = builder.create();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A tap outside the dialog does not close it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

		int dividerId = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		divider.setBackgroundColor(Color.WHITE);
	}

}
