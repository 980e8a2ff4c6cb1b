/*
 * Supplies the rows of a slide menu list: each row is inflated from item_slide_menu and filled
 * with the icon resource and title of the item at the same position in the list passed to the
 * constructor.
 */
package vina.apps.dichquetinhduyen.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import vina.apps.dichquetinhduyen.R;

public final class SlideMenuAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<SlideMenuItem> items;

	public SlideMenuAdapter(Context context, ArrayList<SlideMenuItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order and shift if items are inserted
		// or removed.
		return position;
	}

	@SuppressLint({"ViewHolder", "InflateParams"})
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is ignored, so rows are never
		// reused; inflating with a null parent is why the lint warnings are suppressed.
		convertView = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.item_slide_menu, null);

		ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
		TextView title = (TextView) convertView.findViewById(R.id.title);

		icon.setImageResource(items.get(position).getIcon());
		title.setText(items.get(position).getTitle());

		return convertView;
	}

}
