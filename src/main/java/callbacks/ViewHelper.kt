/*
 * setup only delegates to TextFieldHelper.setup, which replaces the field's focus listener.
 */
package callbacks

import android.widget.EditText

/**
 * Turns off the spell-check underline of a text field, as [TextFieldHelper.setup] does.
 */
object ViewHelper {

    @JvmStatic
    fun setup(editText: EditText) = TextFieldHelper.setup(editText)
}
