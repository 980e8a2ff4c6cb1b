package vina.apps.dichquetinhduyen.data;

import vina.apps.dichquetinhduyen.views.CoinImageView.Face;

/**
 * The line one throw of three coins gives: yin (AM) or yang (DUONG), moving (DONG) or still
 * (TINH). Each name is also the name of the string resource holding the line's Vietnamese name.
 */
public enum CoinResult {
	HAO_AM_DONG, HAO_AM_TINH, HAO_DUONG_DONG, HAO_DUONG_TINH;

	/**
	 * One sấp gives a still yang line, two a still yin line, three a moving yang line and none a
	 * moving yin line, whatever the coins' order.
	 */
	public static final CoinResult fromFaces(Face face1, Face face2, Face face3) {
		// Counts FACE_XAP faces. Any other value, null included, is not counted.
		int xap = 0;
		if (face1 == Face.FACE_XAP) {
			xap++;
		}
		if (face2 == Face.FACE_XAP) {
			xap++;
		}
		if (face3 == Face.FACE_XAP) {
			xap++;
		}
		switch (xap) {
		case 1:
			return CoinResult.HAO_DUONG_TINH;
		case 2:
			return CoinResult.HAO_AM_TINH;
		case 3:
			return CoinResult.HAO_DUONG_DONG;
		// The count is at most three, so only zero reaches this branch.
		default:
			return CoinResult.HAO_AM_DONG;
		}
	}
}
