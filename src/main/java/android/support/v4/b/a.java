package android.support.v4.b;

import vina.apps.dichquetinhduyen.data.CoinResult;
import vina.apps.dichquetinhduyen.views.CoinImageView.Face;

/**
 * One row of the slide menu (a title and an icon's drawable id), and the three-coin rule.
 */
public final class a {

	private String title;
	private int icon;

	public a(String title, int icon) {
		this.title = title;
		this.icon = icon;
	}

	/**
	 * @return the title
	 */
	public final String a() {
		return title;
	}

	/**
	 * @return the icon's drawable resource id
	 */
	public final int b() {
		return icon;
	}

	/**
	 * One sấp gives a still yang line, two a still yin line, three a moving yang line and none a
	 * moving yin line, whatever the coins' order.
	 */
	public static final CoinResult a(Face face1, Face face2, Face face3) {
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
		default:
			return CoinResult.HAO_AM_DONG;
		}
	}

}
