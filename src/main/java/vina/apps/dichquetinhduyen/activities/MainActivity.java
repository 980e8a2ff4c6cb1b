/*
 * MainActivity shows every screen in one container through showFragment, which also hides the
 * slide menu each time. onCreate loads DataStore, builds the three menu rows and maps their clicks
 * to screens. It also registers a receiver for broadcasts whose action is this class's name, and
 * shows the cast screen only on a first start. Back from the interpretation screen goes to the
 * hexagram result screen rather than leaving. The receiver registered in onCreate is unregistered
 * in onDestroy, so the two calls must stay paired.
 */
package vina.apps.dichquetinhduyen.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import vina.apps.dichquetinhduyen.R;
import vina.apps.dichquetinhduyen.adapters.SlideMenuAdapter;
import vina.apps.dichquetinhduyen.adapters.SlideMenuItem;
import vina.apps.dichquetinhduyen.data.DataStore;
import vina.apps.dichquetinhduyen.fragments.CastFragment;
import vina.apps.dichquetinhduyen.fragments.HexagramResultFragment;
import vina.apps.dichquetinhduyen.fragments.HowToCastFragment;
import vina.apps.dichquetinhduyen.fragments.IChingInfoFragment;
import vina.apps.dichquetinhduyen.fragments.InterpretationFragment;

/**
 * The app's start: a slide menu over the screen container, opened and closed from the action
 * bar's home button and closed whenever a screen is shown; it also shows the screens the result
 * broadcasts ask for.
 */
public final class MainActivity extends Activity {

	/**
	 * Set in onCreate before anything calls showFragment, because showFragment hides it. The home
	 * button toggles it.
	 */
	private ListView slideMenu;

	/**
	 * Receives the broadcasts whose action is this class's name; the extra ACTION_RECEIVER names
	 * the screen to show.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing extra gives null. Because each constant is compared first, a null or
			// unknown action shows nothing.
			String action = intent.getStringExtra("ACTION_RECEIVER");
			if ("SHOW_FRAGMENT_KET_QUA_QUE".equals(action)) {
				showFragment(new HexagramResultFragment());
			} else if ("SHOW_FRAGMENT_GIAI_QUE".equals(action)) {
				showFragment(new InterpretationFragment());
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Loaded before the first screen is shown at the end of onCreate.
		DataStore.getInstance().load(this);

		ArrayList<SlideMenuItem> items = new ArrayList<SlideMenuItem>();
		items.add(new SlideMenuItem(getString(R.string.menu_gieo_que),
				R.drawable.ic_gieo_que));
		items.add(new SlideMenuItem(getString(R.string.menu_cach_gieo_que),
				R.drawable.ic_cach_gieo_que));
		items.add(new SlideMenuItem(getString(R.string.menu_ve_kinh_dich),
				R.drawable.ic_ve_kinh_dich));

		slideMenu = (ListView) findViewById(R.id.lv_slide_menu);
		slideMenu.setAdapter(new SlideMenuAdapter(this, items));
		slideMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions follow the order the items were added above. Row 0 shows the cast
				// screen, row 1 the how-to screen, and any other position the I Ching info screen.
				switch (position) {
				case 0:
					showFragment(new CastFragment());
					break;
				case 1:
					showFragment(new HowToCastFragment());
					break;
				default:
					showFragment(new IChingInfoFragment());
					break;
				}
			}
		});
		// Shows the home button, whose clicks reach onOptionsItemSelected as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);

		// Senders must use the fully qualified class name as the action, or the receiver never
		// fires.
		registerReceiver(receiver, new IntentFilter(MainActivity.class.getName()));

		// Null only on a first creation. On recreation the restored screen is kept instead of
		// being replaced by a new cast screen.
		if (savedInstanceState == null) {
			showFragment(new CastFragment());
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Toggles between VISIBLE and GONE. Any state other than VISIBLE, INVISIBLE included,
			// counts as hidden and becomes VISIBLE.
			slideMenu.setVisibility(slideMenu.getVisibility() == View.VISIBLE ? View.GONE
					: View.VISIBLE);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Back from a reading returns to the three hexagrams of the same cast.
		if (getFragmentManager().findFragmentById(R.id.fl_container) instanceof InterpretationFragment) {
			showFragment(new HexagramResultFragment());
		} else {
			// showFragment never adds to the back stack, so the default handling here finishes the
			// activity.
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	/**
	 * replace() without addToBackStack keeps no history. commit() is asynchronous, so the new
	 * screen is attached only when the main looper runs its posted work.
	 */
	private void showFragment(Fragment fragment) {
		slideMenu.setVisibility(View.GONE);
		getFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
	}

}
