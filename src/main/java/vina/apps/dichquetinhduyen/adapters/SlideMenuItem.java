package vina.apps.dichquetinhduyen.adapters;

/**
 * One row of the slide menu: a title and an icon's drawable id.
 */
public final class SlideMenuItem {

	private String title;
	/**
	 * This is a drawable resource id, such as R.drawable.ic_gieo_que, not an index.
	 */
	private int icon;

	public SlideMenuItem(String title, int icon) {
		this.title = title;
		this.icon = icon;
	}

	/**
	 * @return the title
	 */
	public final String getTitle() {
		return title;
	}

	/**
	 * @return the icon's drawable resource id
	 */
	public final int getIcon() {
		return icon;
	}

}
