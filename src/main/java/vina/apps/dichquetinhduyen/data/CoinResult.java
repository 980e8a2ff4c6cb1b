package vina.apps.dichquetinhduyen.data;

/**
 * The line one throw of three coins gives: yin (AM) or yang (DUONG), moving (DONG) or still
 * (TINH). Each name is also the name of the string resource holding the line's Vietnamese name.
 */
public enum CoinResult {
	HAO_AM_DONG, HAO_AM_TINH, HAO_DUONG_DONG, HAO_DUONG_TINH
}
