/*
 * A Runnable that, when run, asks the given input method manager to show the keyboard for one text
 * field.
 */
package exercisehelpers;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows the soft keyboard for a text field once it runs, posted after the field is laid out.
 */
public final class KeyboardShower implements Runnable {
    public final EditText field;
    public final InputMethodManager inputMethodManager;
    public final int id;

    public KeyboardShower(EditText field, InputMethodManager inputMethodManager, int id) {
        this.field = field;
        this.inputMethodManager = inputMethodManager;
        this.id = id;
    }

    @Override
    public void run() {
        // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
        // decline to show the keyboard.
        inputMethodManager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
    }
}
