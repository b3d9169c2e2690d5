/*
 * Stateless singleton; flip only retargets and starts the two animators, so durations and animated
 * properties come from the caller, and both start together.
 */
package reframe;

import android.animation.Animator;
import android.view.View;

/**
 * Turns a card over: the shown card animates out while the other one animates in.
 */
public final class CardFlipper {
    public static final CardFlipper INSTANCE = new CardFlipper();

    private CardFlipper() {
    }

    public final void flip(View shown, View hidden, Animator outAnimator, Animator inAnimator) {
        outAnimator.setTarget(shown);
        inAnimator.setTarget(hidden);
        outAnimator.start();
        inAnimator.start();
    }
}
