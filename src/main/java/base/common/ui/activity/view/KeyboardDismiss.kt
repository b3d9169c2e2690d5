/*
 * Installs a focus listener that hides the soft keyboard each time this view loses focus.
 */
package base.common.ui.activity.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard when this view loses focus.
 */
fun View.enableKeyboardDismiss() {
    // Replaces any focus listener set earlier on this view.
    setOnFocusChangeListener { view, hasFocus ->
        if (!hasFocus) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the view's own window token, with no extra flags.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
