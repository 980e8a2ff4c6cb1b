/*
 * Checks HexagramBuilder. createLines gives the primary pattern in the order the lines were added,
 * with '|' for yang and ':' for yin. build flips every moving line and leaves still lines alone.
 */
package vina.apps.dichquetinhduyen;

import static org.junit.Assert.assertEquals;
import static vina.apps.dichquetinhduyen.data.CoinResult.HAO_AM_DONG;
import static vina.apps.dichquetinhduyen.data.CoinResult.HAO_AM_TINH;
import static vina.apps.dichquetinhduyen.data.CoinResult.HAO_DUONG_DONG;
import static vina.apps.dichquetinhduyen.data.CoinResult.HAO_DUONG_TINH;

import org.junit.Test;

import vina.apps.dichquetinhduyen.data.CoinResult;
import vina.apps.dichquetinhduyen.hexagram.HexagramBuilder;

public class HexagramBuilderTest {

	@Test
	public void buildTurnsEveryMovingLineAndOnlyThose() {
		HexagramBuilder topMoving = builder(HAO_DUONG_TINH, HAO_DUONG_TINH, HAO_DUONG_TINH,
				HAO_DUONG_TINH, HAO_DUONG_TINH, HAO_DUONG_DONG);
		assertEquals("||||||", topMoving.createLines().toString());
		// Only the sixth line moves, so only the last '|' turns to ':'.
		assertEquals("|||||:", topMoving.build().toString());

		HexagramBuilder lowerMoving = builder(HAO_AM_DONG, HAO_DUONG_TINH, HAO_DUONG_DONG,
				HAO_AM_TINH, HAO_AM_DONG, HAO_AM_TINH);
		assertEquals(":||:::", lowerMoving.createLines().toString());
		assertEquals("||::|:", lowerMoving.build().toString());
	}

	/**
	 * The first argument becomes the first line, which is leftmost in the pattern.
	 */
	private static HexagramBuilder builder(CoinResult... lines) {
		HexagramBuilder builder = new HexagramBuilder();
		for (CoinResult line : lines) {
			builder.addLine(line);
		}
		return builder;
	}
}
