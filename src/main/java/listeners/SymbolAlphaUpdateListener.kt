/*
 * Invalidates the symbol view on every animation frame, so each frame's change is drawn.
 */
package listeners

import ai.talvivia.common.view.SymbolView
import android.animation.ValueAnimator

/**
 * Redraws a code symbol on each frame of its text fading in or out.
 */
class SymbolAlphaUpdateListener(private val view: SymbolView, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.invalidate()
    }
}
