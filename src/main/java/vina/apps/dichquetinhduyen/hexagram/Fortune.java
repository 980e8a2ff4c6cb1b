package vina.apps.dichquetinhduyen.hexagram;

/**
 * The Class Fortune.
 */
public final class Fortune {

	/**
	 * Instantiates a new fortune.
	 * 
	 * @param number
	 *            the number
	 * @param title
	 *            the title
	 * @param meaning
	 *            the meaning
	 * @param meaning2
	 *            unused
	 * @param meaning3
	 *            unused
	 * @param meaning4
	 *            unused
	 * @param verse
	 *            the verse
	 */
	public Fortune(final int number, final String title, final String meaning, final String meaning2,
	        final String meaning3, final String meaning4, final String verse) {
		// meaning2, meaning3 and meaning4 are accepted but not stored, so no getter can return
		// them.
		this.number = number;
		this.title = title;
		this.meaning = meaning;
		this.verse = verse;
	}

	private int number;
	private String title;
	private String verse;
	private String meaning;

	/**
	 * Gets the title.
	 * 
	 * @return the title
	 */
	public final String getTitle() {
		return title;
	}

	/**
	 * Gets the number.
	 * 
	 * @return the number
	 */
	public final int getNumber() {
		return number;
	}

	/**
	 * Gets the verse.
	 * 
	 * @return the verse
	 */
	public final String getVerse() {
		return verse;
	}

	/**
	 * Gets the meaning.
	 * 
	 * @return the meaning
	 */
	public final String getMeaning() {
		return meaning;
	}

}
