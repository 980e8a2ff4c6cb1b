/*
 * Animates a coin flip. Each flip() call plays a sound after a random 0–199 ms delay and runs one
 * of three flip animations chosen at random. When the animation ends, updateFace picks a new
 * random face, sets the matching transition background for the next flip, and notifies the
 * listener. The MediaPlayer is recreated on every flip and released when the view leaves its
 * window.
 */
package vina.apps.dichquetinhduyen.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import vina.apps.dichquetinhduyen.R;
import vina.apps.dichquetinhduyen.data.RandomUtil;

public class CoinImageView extends ImageView {

	private Face face;
	/**
	 * The face chosen before the most recent updateFace call. It is the one whose transition
	 * background the finished flip ran.
	 */
	Face lastFace;

	public interface OnFlipListener {
		void onFlipped();
	}

	public enum Face {
		FACE_XAP, FACE_NGUA
	}

	Animation animation1, animation2, animation3;
	/**
	 * This is true only between the animation's start and its end. Because flip() posts the start,
	 * it is still false right after flip() returns.
	 */
	boolean animating;
	MediaPlayer player;
	OnFlipListener listener;

	public CoinImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public CoinImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CoinImageView(Context context) {
		super(context);
		init();
	}

	private void init() {
		animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.anim_coin_1);
		animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.anim_coin_2);
		animation3 = AnimationUtils.loadAnimation(getContext(), R.anim.anim_coin_3);
		face = Face.FACE_XAP;
		// Starting from FACE_XAP, this sets up a transition background before the first flip, so
		// that flip has a background to run.
		updateFace();
		animating = false;
		// A no-op default, so onAnimationEnd can call the listener even when setListener was never
		// used.
		listener = new OnFlipListener() {
			@Override
			public void onFlipped() {
			}
		};
		player = MediaPlayer.create(getContext(), R.raw.sound_coin_2);
	}

	public final void flip() {
		// play the coin sound after a short random delay
		player.release();
		// A released MediaPlayer cannot be started again, so each flip needs a new one.
		player = MediaPlayer.create(getContext(), R.raw.sound_coin_2);
		postDelayed(new Runnable() {

			@Override
			public void run() {
				// A view detached meanwhile has released its player.
				if (getWindowToken() != null)
					player.start();
			}
		}, RandomUtil.random.nextInt(200));

		// start one of the three flip animations at random
		this.post(new Runnable() {
			@Override
			public void run() {
				Animation animation;
				// randomIndex returns 0, 1 or 2, so each animation has an equal chance.
				switch (RandomUtil.randomIndex()) {
				case 0:
					animation = animation1;
					break;
				case 1:
					animation = animation2;
					break;
				case 2:
					animation = animation3;
					break;
				default:
					animation = animation1;
					break;
				}
				// The Animation objects are shared across flips, so this replaces the listener set
				// by any earlier flip.
				animation.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
						animating = true;
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						animating = false;
						updateFace();
						listener.onFlipped();
					}
				});
				// The next line casts the background, so it needs updateFace to have set an
				// AnimationDrawable background.
				startAnimation(animation);
				((AnimationDrawable) getBackground()).run();
			}
		});
	}

	/**
	 * The new face does not depend on the old one. The pair (old face, new face) selects one of
	 * four transition backgrounds.
	 */
	final void updateFace() {
		lastFace = face;
		if (RandomUtil.randomBoolean()) {
			face = Face.FACE_XAP;
			if (lastFace == Face.FACE_XAP) {
				setBackgroundResource(R.drawable.anim_coin_xap_to_xap);
			} else {
				setBackgroundResource(R.drawable.anim_coin_ngua_to_xap);
			}
		} else {
			face = Face.FACE_NGUA;
			if (lastFace == Face.FACE_XAP) {
				setBackgroundResource(R.drawable.anim_coin_xap_to_ngua);
			} else {
				setBackgroundResource(R.drawable.anim_coin_ngua_to_ngua);
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// This release is why the delayed sound first checks for a window token.
		player.release();
		super.onDetachedFromWindow();
	}

	public final Face getLastFace() {
		return lastFace;
	}

	public final boolean isAnimating() {
		return animating;
	}

	public final void setListener(OnFlipListener listener) {
		this.listener = listener;
	}

}
