/*
 * Overrides only onSingleTapUp, returning true; every other gesture keeps the default false.
 */
package listeners

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Reports only single taps, so a view's touch handling reacts to a tap and not to presses,
 * scrolls or flings.
 */
class TapListener : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean = true
}
