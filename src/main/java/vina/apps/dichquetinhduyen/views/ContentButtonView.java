package vina.apps.dichquetinhduyen.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The Class ContentButtonView.
 */
public class ContentButtonView extends Button {

	/**
	 * Instantiates a new content button view.
	 * 
	 * @param context
	 *            the context
	 */
	public ContentButtonView(final Context context) {
		super(context);
		applyCustomFont();
	}

	/**
	 * Instantiates a new content button view.
	 * 
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 */
	public ContentButtonView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		applyCustomFont();
	}

	/**
	 * Instantiates a new content button view.
	 * 
	 * @param context
	 *            the context
	 * @param attrs
	 *            the attrs
	 * @param defStyle
	 *            the def style
	 */
	public ContentButtonView(final Context context, final AttributeSet attrs, final int defStyle) {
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
