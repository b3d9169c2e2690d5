/*
 * Calls invalidate on the symbol view on every animation frame; kind is stored, but the redraw is
 * the same for both kinds.
 */
package listeners

import ai.talvivia.common.view.SymbolView
import android.animation.ValueAnimator

/**
 * Redraws a code symbol on each frame of its cursor blink ([kind] 0) or border colour change
 * ([kind] 1); both animate paints the view draws with.
 */
class SymbolUpdateListener(private val view: SymbolView, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.invalidate()
    }
}
