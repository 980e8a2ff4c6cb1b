/*
 * Shows an HTML page bundled in the app's assets in a WebView, with scrollbars hidden and
 * JavaScript turned on.
 */
package vina.apps.dichquetinhduyen.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import vina.apps.dichquetinhduyen.R;

public final class HowToCastFragment extends Fragment {

	private View rootView;
	WebView webView;

	@Override
	public View onCreateView(final LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_cach_gieo_que, container,
				false);

		webView = (WebView) rootView.findViewById(R.id.wv_content);
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		final WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		// The load is posted to the view's message queue, so it runs after onCreateView has
		// returned rather than during inflation.
		webView.post(new Runnable() {
			@Override
			public void run() {
				webView.loadUrl("file:///android_asset/htmls/cach_gieo_que.html");
			}
		});
		return rootView;
	}
}
