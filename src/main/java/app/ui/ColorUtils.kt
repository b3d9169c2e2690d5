/*
 * Colour helpers that parse hex strings, tint drawables from a raw colour or a theme, set the
 * status bar colour and classify brightness. Both tinting paths end in tintDrawable, which the
 * binding adapters' tint attributes also call.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Window
import androidx.annotation.ColorInt
import co.talvivia.v2.quitgenius.R
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.DrawableCompat.wrap

object ColorUtils {

    /**
     * We always add a "#" if not at the first character. So don't be dumb
     */
    fun parseHexColor(color: String): Int {
        // For example, "FF0000" becomes "#FF0000"; an unparseable string still makes
        // Color.parseColor throw IllegalArgumentException.
        var hexColor = color
        if (!hexColor.startsWith("#")) {
            hexColor = "#$hexColor"
        }
        return Color.parseColor(hexColor)
    }

    fun tintFromTheme(context: Context, attrs: AttributeSet, drawable: Drawable) {
        // Index 2 of the View styleable is used only when attrs sets it, with the theme's
        // colorAccent as fallback; the TypedArray is recycled in finally even if reading throws.
        val styledAttributes = context.obtainStyledAttributes(
            attrs, R.styleable.View,
            0, 0
        )
        try {
            if (styledAttributes.hasValue(2)) {
                val typedValue = TypedValue()
                context.theme.resolveAttribute(R.attr.colorAccent, typedValue, true)
                @ColorInt val color = styledAttributes
                    .getColor(2, typedValue.data)
                tintDrawable(drawable, color)
            }
        } finally {
            styledAttributes.recycle()
        }
    }

    fun applyStatusBarColor(window: Window?, color: Int) {
        // A null window is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && window != null) {
            window.statusBarColor = color
        }
    }

    fun tintDrawable(drawable: Drawable, color: Int) {
        var drawable = drawable
        // Mutating keeps the tint from spreading to other drawables from the same resource that
        // share its state.
        drawable = wrap(drawable).mutate()
        DrawableCompat.setTint(drawable, color)
    }

    /**
     * True when the weighted RGB luminance is at most 70% of full brightness.
     */
    fun isLightColor(color: Int): Boolean {
        // White gives 1 - 255/255 = 0, below 0.30, so false; black gives 1, so true.
        return 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color)
                + 0.114 * Color.blue(color)) / 255 >= 0.30
    }
}
