package vina.apps.dichquetinhduyen.data;

import android.content.Context;

import vina.apps.dichquetinhduyen.R;
import vina.apps.dichquetinhduyen.hexagram.Fortune;
import vina.apps.dichquetinhduyen.hexagram.HexagramBuilder;

/**
 * The Class DataStore.
 */
public final class DataStore {

	/**
	 * Lazily created process-wide instance; getInstance has no locking, so it should only be
	 * called from one thread.
	 */
	private static DataStore instance = null;
	private String[] queDich, tinhYeu, honSu;
	/**
	 * Builder and fortune start null and are only set through their setters.
	 */
	private HexagramBuilder builder = null;
	private Fortune fortune = null;

	protected DataStore() {
	}

	public static DataStore getInstance() {
		if (instance == null) {
			instance = new DataStore();
		}
		return instance;
	}

	/**
	 * Must run before the array getters, which return null until then; calling it again replaces
	 * the arrays with freshly read resources.
	 */
	public final void load(final Context context) {
		queDich = context.getResources().getStringArray(R.array.que_dich);
		tinhYeu = context.getResources().getStringArray(R.array.tinh_yeu);
		honSu = context.getResources().getStringArray(R.array.hon_su);
	}

	
	/**
	 * @return the queDich
	 */
	public final String[] getQueDich() {
		return queDich;
	}

	/**
	 * @return the tinhYeu
	 */
	public final String[] getTinhYeu() {
		return tinhYeu;
	}

	/**
	 * @return the honSu
	 */
	public final String[] getHonSu() {
		return honSu;
	}

	/**
	 * @return the builder
	 */
	public final HexagramBuilder getBuilder() {
		return builder;
	}

	/**
	 * @param builder
	 *            the builder to set
	 */
	public final void setBuilder(HexagramBuilder builder) {
		this.builder = builder;
	}

	/**
	 * @return the fortune
	 */
	public final Fortune getFortune() {
		return fortune;
	}

	/**
	 * @param fortune
	 *            the fortune to set
	 */
	public final void setFortune(Fortune fortune) {
		this.fortune = fortune;
	}

	
}
