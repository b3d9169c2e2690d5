/*
 * Mutable settings made through create(); callers set gravity and color, then call applyTo. The
 * defaults are centred placement and colour 0, which as an ARGB value is fully transparent.
 */
package popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity

/**
 * How a popup activity sits in its window: where it is anchored and the colour behind it.
 */
class PopupStyle private constructor() {

    var gravity: Int = Gravity.CENTER
    var color: Int = 0

    /**
     * Anchors the activity's window at [gravity] and paints [color] behind its content.
     */
    fun applyTo(activity: Activity) {
        activity.window.setGravity(gravity)
        // A new ColorDrawable is built on each call, so later changes to color apply only when
        // applyTo runs again.
        activity.window.setBackgroundDrawable(ColorDrawable(color))
    }

    companion object {
        @JvmStatic
        fun create() = PopupStyle()
    }
}
