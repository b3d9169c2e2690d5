/*
 * The selection is set to the text length, so "hello" puts the cursor at index 5 and an empty
 * field puts it at 0.
 */
package app.callbacks;

import android.widget.EditText;

/**
 * Readies the text field of an input dialog: it takes focus, with the cursor after any text.
 */
public final class EditTextSetup {

    private EditTextSetup() {
    }

    public static void prepare(EditText input) {
        input.requestFocus();
        input.setSelection(input.getText().length());
    }
}
