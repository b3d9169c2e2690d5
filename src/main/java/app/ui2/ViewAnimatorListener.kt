/*
 * Forwards an animator's start and end events to optional view callbacks, then detaches itself.
 */
package app.ui2

import android.animation.Animator
import android.view.View

class ViewAnimatorListener(
    val onStart: ((View) -> Unit)?,
    val view: View,
    val onEnd: ((View) -> Unit)?
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        onEnd?.invoke(view)
        // Removing the listener keeps a reused animator from calling onEnd for this view again.
        animator.removeListener(this)
    }

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {
        onStart?.invoke(view)
    }
}
