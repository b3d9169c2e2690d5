/*
 * Both use the view's current width, so a view not yet measured has width 0 and does not move.
 * slideOut leaves translationX at minus the width.
 */
package ui

import android.view.View

private const val SLIDE_DURATION_MS = 300L

/**
 * Slides the view in from the right edge to its place.
 */
fun slideIn(view: View) {
    view.translationX = view.width.toFloat()
    view.animate().translationX(0f).setDuration(SLIDE_DURATION_MS).start()
}

/**
 * Slides the view out to the left edge.
 */
fun slideOut(view: View) {
    view.animate().translationX(-view.width.toFloat()).setDuration(SLIDE_DURATION_MS).start()
}
