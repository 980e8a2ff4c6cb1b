package vina.apps.dichquetinhduyen.data;

import java.util.Random;

/**
 * The Class RandomUtil.
 */
public final class RandomUtil {

	/**
	 * Shared by every caller, so a fixed seed set here makes coin faces, animation picks and sound
	 * delays repeatable.
	 */
	public static Random random = new Random();

	/**
	 * Returns a random true / false.
	 */
	public static final boolean randomBoolean() {
		return random.nextBoolean();
	}

	/**
	 * Returns a random index from 0 to 2.
	 */
	public static final int randomIndex() {
		// Yields 0, 1 or 2, one per flip animation in CoinImageView.
		return random.nextInt(3);
	}

}
