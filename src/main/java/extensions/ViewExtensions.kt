package extensions

import android.view.View
import ui.KeyboardUtils

/**
 * Hides the soft keyboard shown for this view's window.
 */
fun View.hideSoftKeyboard() = KeyboardUtils.hideKeyboard(this)
