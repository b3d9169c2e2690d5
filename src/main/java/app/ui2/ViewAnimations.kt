/*
 * Registers the callbacks before start so the start callback runs, then targets this view and
 * starts the animator.
 */
package app.ui2

import android.animation.Animator
import android.view.View

fun View.startAnimation2(
    animator: Animator,
    onStart: ((View) -> Unit)? = null,
    onEnd: ((View) -> Unit)? = null
) {
    animator.addListener(ViewAnimatorListener(onStart, this, onEnd));
    animator.setTarget(this);
    animator.start();
}
