/*
 * setup installs a FocusChangeHandler as the field's focus listener. configure only delegates to
 * setup, so both behave the same.
 */
package callbacks

import android.widget.EditText
import app.callbacks.FocusChangeHandler

/**
 * Turns off the spell-check underline of a text field: each time the field gains focus, the
 * suggestion spans the editor adds are removed.
 */
object TextFieldHelper {

    @JvmStatic
    fun setup(editText: EditText) {
        // Assigning this replaces any focus listener the field already had.
        editText.onFocusChangeListener = FocusChangeHandler(editText, 0)
    }

    /** Same as [setup], for fields that hold a code. */
    @JvmStatic
    fun configure(editText: EditText) = setup(editText)
}
