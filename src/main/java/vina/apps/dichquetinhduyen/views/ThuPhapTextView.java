package vina.apps.dichquetinhduyen.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The Class ThuPhapTextView.
 */
public class ThuPhapTextView extends TextView {

	/**
	 * Instantiates a new thu phap text view.
	 * 
	 * @param context
	 *            the context
	 */
	public ThuPhapTextView(final Context context) {
		super(context);
		applyCustomFont();
	}

	/**
	 * Instantiates a new thu phap text view.
	 * 
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 */
	public ThuPhapTextView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		applyCustomFont();
	}

	/**
	 * Instantiates a new thu phap text view.
	 * 
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 * @param defStyle
	 *            the def style
	 */
	public ThuPhapTextView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		applyCustomFont();
	}

	/**
	 * Apply custom font.
	 */
	private void applyCustomFont() {
		// Loads the calligraphy typeface from assets on each construction; the file must exist
		// under fonts/ or creation fails.
		final Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/font_thu_phap.ttf");
		setTypeface(customFont);
	}
}
