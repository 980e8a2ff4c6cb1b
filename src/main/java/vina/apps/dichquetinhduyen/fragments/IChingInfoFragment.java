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

public final class IChingInfoFragment extends Fragment {

	private View rootView;
	private WebView webView;

	@Override
	public View onCreateView(final LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_ve_kinh_dich, container,
				false);

		webView = (WebView) rootView.findViewById(R.id.wv_content);
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		// Unlike the how-to-cast screen, this page is loaded directly inside onCreateView, without
		// post().
		webView.loadUrl("file:///android_asset/htmls/ve_kinh_dich.html");

		return rootView;
	}

}
