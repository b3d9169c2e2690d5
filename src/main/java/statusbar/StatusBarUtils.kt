/*
 * Static helpers for Java callers. parseColor throws IllegalArgumentException for text it cannot
 * parse.
 */
package statusbar

import android.graphics.Color
import android.view.Window
import android.view.WindowManager

object StatusBarUtils {
    /**
     * Draws the status bar background of [window] in [color].
     */
    @JvmStatic
    fun setStatusBarColor(window: Window, color: Int) {
        // Added first because the window paints the status bar colour only while it draws the
        // system bar backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /**
     * Parses a colour string such as "#F4ECE1".
     */
    @JvmStatic
    fun parseColor(color: String): Int = Color.parseColor(color)
}
