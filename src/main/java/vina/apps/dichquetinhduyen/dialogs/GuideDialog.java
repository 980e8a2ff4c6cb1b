/*
 * Shows a guide dialog with a fixed title and a close button, and pauses coin throwing on the cast
 * screen while it is open. The constructor builds the title and content views into an
 * AlertDialog.Builder. show() creates the dialog and must run before the close button can be
 * tapped, because the click handler dismisses the dialog field. The close button and the dismiss
 * listener both call setSensing(true), so throwing comes back however the dialog goes away.
 */
package vina.apps.dichquetinhduyen.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import vina.apps.dichquetinhduyen.R;
import vina.apps.dichquetinhduyen.fragments.CastFragment.SensorController;

public final class GuideDialog {

	private Context context;
	private AlertDialog.Builder builder;
	private LayoutInflater inflater;

	public Dialog dialog;
	SensorController listener;

	public GuideDialog(Context context, SensorController listener) {
		this.context = context;
		this.listener = listener;
		builder = new AlertDialog.Builder(this.context);
		inflater = ((Activity) this.context).getLayoutInflater();

		View title = inflater.inflate(R.layout.dialog_title, null);
		((TextView) title.findViewById(R.id.tvTitleMain))
				.setText(this.context.getString(R.string.str_thanh_tam));
		// Only the main title line is used; the second title line is hidden.
		title.findViewById(R.id.tvTitleDialog)
				.setVisibility(View.GONE);
		builder.setCustomTitle(title);

		View content = inflater.inflate(R.layout.dialog_content_huong_dan, null);
		content.findViewById(R.id.btn_close)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Dismissing also fires the dismiss listener set in show(), so a close tap
						// runs setSensing(true) twice.
						dialog.dismiss();
						GuideDialog.this.listener.setSensing(true);
					}
				});
		builder.setView(content);
	}

	@SuppressLint("InflateParams")
	public void show() {
		dialog = builder.create();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Taps outside cannot close it; a cancel with back still ends in dismiss, which runs the
		// dismiss listener.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				GuideDialog.this.listener.setSensing(true);
			}
		});
		dialog.show();

		// Shaking stays off while the guide is on screen
		listener.setSensing(false);

		// Looks up the platform's title divider by its resource name and paints it white.
		int dividerId = dialog.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog.findViewById(dividerId);
		divider.setBackgroundColor(Color.WHITE);
	}

}
