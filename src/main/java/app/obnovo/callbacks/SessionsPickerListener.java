package app.obnovo.callbacks;

import logging.Logger;
import runtime.IntHolder;

/**
 * Keeps the latest sessions value in a shared holder, which the kind 0 click reads.
 */
public final class SessionsPickerListener
        implements android.widget.NumberPicker.OnValueChangeListener {
    public final IntHolder sessions;

    public SessionsPickerListener(IntHolder intHolder) {
        this.sessions = intHolder;
    }

    @Override
    public final void onValueChange(android.widget.NumberPicker numberPicker, int oldVal, int newVal) {
        try {
            this.sessions.value = newVal;
        } catch (Exception e) {
            Logger.log(e);
        }
    }
}
