/*
 * Holds six public yes/no lines and renders them as a six-character string, line1 first, with "|"
 * for true and ":" for false.
 */
package vina.apps.dichquetinhduyen.hexagram;

/**
 * The Class HexagramLines.
 */
public final class HexagramLines {

	public boolean line1, line2, line3, line4, line5, line6;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString() {
		// Example: true, false, false, true, true, false gives "|::||:".
		String result = "";
		if (line1) {
			result += "|";
		} else {
			result += ":";
		}
		if (line2) {
			result += "|";
		} else {
			result += ":";
		}
		if (line3) {
			result += "|";
		} else {
			result += ":";
		}
		if (line4) {
			result += "|";
		} else {
			result += ":";
		}
		if (line5) {
			result += "|";
		} else {
			result += ":";
		}
		if (line6) {
			result += "|";
		} else {
			result += ":";
		}
		return result;
	}
}
