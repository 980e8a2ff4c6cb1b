/*
 * Stores up to six coin results, one per addLine call, filling slots 1 to 6 in call order, and
 * reads them as two boolean hexagrams. createLines gives the drawn hexagram, with true for the two
 * DUONG results and false for anything else. build starts from that and inverts each line whose
 * result is a DONG value. A slot that was never filled stays null, so it reads as false and is
 * never inverted.
 */
package vina.apps.dichquetinhduyen.hexagram;

import vina.apps.dichquetinhduyen.data.CoinResult;

/**
 * The Class HexagramBuilder.
 */
public final class HexagramBuilder {

	private CoinResult line1, line2, line3, line4, line5, line6;
	/**
	 * 1-based slot for the next addLine call. Only the constructor sets it, so each builder
	 * records a single cast.
	 */
	private int lineIndex = 1;

	/**
	 * Instantiates a new hexagram builder.
	 */
	public HexagramBuilder() {
		lineIndex = 1;
	}

	public final void addLine(final CoinResult coins) {
		switch (lineIndex) {
		case 1:
			line1 = coins;
			break;

		case 2:
			line2 = coins;
			break;

		case 3:
			line3 = coins;
			break;

		case 4:
			line4 = coins;
			break;
			
		case 5:
			line5 = coins;
			break;

		case 6:
			line6 = coins;
			break;

		default:
			break;
		}
		// This runs even after slot 6, so a seventh or later call goes to default and changes no
		// slot.
		lineIndex++;
	}

	/**
	 * Reads the drawn hexagram, then inverts every line whose result is a moving (DONG) value.
	 */
	public final HexagramLines build() {
		// Example: HAO_AM_DONG reads false here and is inverted to true, HAO_DUONG_DONG goes from
		// true to false, and both TINH values keep their drawn value.
		HexagramLines hexagram = createLines();
		if (line1 == CoinResult.HAO_DUONG_DONG || line1 == CoinResult.HAO_AM_DONG) {
			hexagram.line1 = !hexagram.line1;
		}
		if (line2 == CoinResult.HAO_DUONG_DONG || line2 == CoinResult.HAO_AM_DONG) {
			hexagram.line2 = !hexagram.line2;
		}
		if (line3 == CoinResult.HAO_DUONG_DONG || line3 == CoinResult.HAO_AM_DONG) {
			hexagram.line3 = !hexagram.line3;
		}
		if (line4 == CoinResult.HAO_DUONG_DONG || line4 == CoinResult.HAO_AM_DONG) {
			hexagram.line4 = !hexagram.line4;
		}
		if (line5 == CoinResult.HAO_DUONG_DONG || line5 == CoinResult.HAO_AM_DONG) {
			hexagram.line5 = !hexagram.line5;
		}
		if (line6 == CoinResult.HAO_DUONG_DONG || line6 == CoinResult.HAO_AM_DONG) {
			hexagram.line6 = !hexagram.line6;
		}
		return hexagram;
	}

	/**
	 * A line is true only for HAO_DUONG_DONG or HAO_DUONG_TINH. AM values and null slots give
	 * false.
	 */
	public final HexagramLines createLines() {
		HexagramLines hexagram = new HexagramLines();
		if (line1 == CoinResult.HAO_DUONG_DONG || line1 == CoinResult.HAO_DUONG_TINH) {
			hexagram.line1 = true;
		} else {
			hexagram.line1 = false;
		}
		if (line2 == CoinResult.HAO_DUONG_DONG || line2 == CoinResult.HAO_DUONG_TINH) {
			hexagram.line2 = true;
		} else {
			hexagram.line2 = false;
		}
		if (line3 == CoinResult.HAO_DUONG_DONG || line3 == CoinResult.HAO_DUONG_TINH) {
			hexagram.line3 = true;
		} else {
			hexagram.line3 = false;
		}
		if (line4 == CoinResult.HAO_DUONG_DONG || line4 == CoinResult.HAO_DUONG_TINH) {
			hexagram.line4 = true;
		} else {
			hexagram.line4 = false;
		}
		if (line5 == CoinResult.HAO_DUONG_DONG || line5 == CoinResult.HAO_DUONG_TINH) {
			hexagram.line5 = true;
		} else {
			hexagram.line5 = false;
		}
		if (line6 == CoinResult.HAO_DUONG_DONG || line6 == CoinResult.HAO_DUONG_TINH) {
			hexagram.line6 = true;
		} else {
			hexagram.line6 = false;
		}
		return hexagram;
	}

}
