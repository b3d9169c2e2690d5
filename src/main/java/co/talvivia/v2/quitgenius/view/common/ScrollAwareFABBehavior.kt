/*
 * Hides or shows a FloatingActionButton in a CoordinatorLayout based on the direction of the last
 * vertical nested scroll. onStartNestedScroll lets only vertical gestures through.
 * onNestedPreScroll then records the most recent nonzero delta in lastDy, and onStopNestedScroll
 * acts on it once the gesture ends. lastDy is never reset between gestures.
 */
package co.talvivia.v2.quitgenius.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.journey.ui.FabHideBehavior

/**
 * CoordinatorLayout calls the (Context, AttributeSet) constructor when a layout names this
 * behavior in its app:layout_behavior attribute.
 */
class ScrollAwareFABBehavior(context: Context, attributeSet: AttributeSet) :
    FloatingActionButton.Behavior() {

    /**
     * axes is a bit mask compared by equality, so a gesture that reports both axes is refused
     * along with purely horizontal ones.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        directTargetChild: View,
        target: View, axes: Int, type: Int
    ): Boolean = axes == ViewCompat.SCROLL_AXIS_VERTICAL

    private var lastDy = 0

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        // Zero deltas are skipped so that idle callbacks near the end of a gesture keep its
        // direction. For example, dy values of 12 then 0 leave lastDy at 12, and the button hides.
        if (dy != 0) lastDy = dy
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        target: View, type: Int
    ) {
        when {
            // The sign of the last scroll delta decides the direction: positive hides a visible
            // button, negative shows a hidden one, zero does nothing.
            lastDy > 0 && child.visibility == View.VISIBLE -> child.hide(FabHideBehavior())
            // The typed null picks the show overload that takes an OnVisibilityChangedListener.
            lastDy < 0 && child.visibility != View.VISIBLE -> child.show(null as FloatingActionButton.OnVisibilityChangedListener?)
        }
    }
}
