/*
 * attach defers prepareForInput with post, so focus and showSoftInput run after the current setup
 * pass rather than during it. hideKeyboard uses the window token, so any view in the same window
 * can close the keyboard.
 */
package ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    /**
     * Hides the soft keyboard shown for [view]'s window.
     */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hide the keyboard however it was shown, not only when it was shown implicitly.
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Waits until the field is attached, then prepares it for input.
     */
    @JvmStatic
    fun attach(field: View) {
        field.post { prepareForInput(field) }
    }

    /**
     * Focuses the field and shows the soft keyboard for it.
     */
    @JvmStatic
    fun prepareForInput(field: View) {
        field.requestFocus()
        val inputMethodManager =
            field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks the request as implicit, so the system may decline to show the
        // keyboard.
        inputMethodManager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
    }
}
