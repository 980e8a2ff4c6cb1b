package vina.apps.dichquetinhduyen.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The Class ContentTextView.
 */
public class ContentTextView extends TextView {

	/**
	 * Instantiates a new content text view.
	 * 
	 * @param context
	 *            the context
	 */
	public ContentTextView(final Context context) {
		super(context);
		applyCustomFont();
	}

	/**
	 * Instantiates a new content text view.
	 * 
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 */
	public ContentTextView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		applyCustomFont();
	}

	/**
	 * Instantiates a new content text view.
	 * 
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 * @param defStyle
	 *            the def style
	 */
	public ContentTextView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		applyCustomFont();
	}

	/**
	 * Apply custom font.
	 */
	private void applyCustomFont() {
		// Loads the typeface from assets on each construction; the file must exist under fonts/ or
		// creation fails.
		final Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/uvnbutlong.ttf");
		setTypeface(customFont);
	}
}
