package keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Brings up the soft keyboard for a text field.
 */
object KeyboardHelper {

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
        inputMethodManager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
    }
}
