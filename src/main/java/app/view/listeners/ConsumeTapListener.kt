/*
 * Gesture listener that claims the whole gesture and confirmed single taps.
 */
package app.view.listeners

import android.view.GestureDetector
import android.view.MotionEvent

class ConsumeTapListener : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent) = true

    /**
     * Returning true from onDown makes GestureDetector keep delivering the rest of the gesture.
     */
    override fun onDown(e: MotionEvent) = true
}
