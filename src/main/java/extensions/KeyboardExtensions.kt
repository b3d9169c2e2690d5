/*
 * Asks the input method service to show the soft keyboard for a view.
 */
package extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows the soft keyboard for this view, which should already hold the focus.
 */
fun View.showKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT lets the system decline to show the keyboard.
    manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
