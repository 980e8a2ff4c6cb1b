/*
 * Inflates a one-line layout and sets its image from a coin result: AM or DUONG, each either DONG
 * or TINH. The HaoView itself never shows this layout, so callers must add the view returned by
 * getView to their own hierarchy.
 */
package vina.apps.dichquetinhduyen.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import vina.apps.dichquetinhduyen.R;
import vina.apps.dichquetinhduyen.data.CoinResult;

/**
 * The Class HaoView.
 */
public final class HaoView extends View {

	private View view;

	/**
	 * Instantiates a new hao view.
	 * 
	 * @param context
	 *            the context
	 * @param coinResult
	 *            the coin result
	 */
	@SuppressLint("InflateParams")
	public HaoView(final Context context, final CoinResult coinResult) {
		super(context);
		final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With no parent given, the root gets no layout params until a caller attaches it.
		view = inflater.inflate(R.layout.view_hao, null);
		final ImageView ivHao = (ImageView) view.findViewById(R.id.iv_hao);
		// A switch on a null enum throws a NullPointerException, and values not listed leave the
		// image unset.
		switch (coinResult) {
		case HAO_AM_DONG:
			ivHao.setImageResource(R.drawable.am_dong);
			break;

		case HAO_AM_TINH:
			ivHao.setImageResource(R.drawable.am);
			break;

		case HAO_DUONG_DONG:
			ivHao.setImageResource(R.drawable.duong_dong);
			break;

		case HAO_DUONG_TINH:
			ivHao.setImageResource(R.drawable.duong);
			break;

		default:
			break;
		}
	}

	/**
	 * Gets the view.
	 * 
	 * @return the view
	 */
	public final View getView() {
		return view;
	}

}
