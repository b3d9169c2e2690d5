/*
 * Writes every picker change into a shared IntRef. Kind 0 of SwitchingClickListener reads the same
 * holder on confirm, so both must be built around one IntRef instance.
 */
package app.obnovo.callbacks;

import logging.Logger;
import kotlin.jvm.internal.Ref.IntRef;
public final class SessionsPickerListener
        implements android.widget.NumberPicker.OnValueChangeListener {
    public final IntRef sessions;

    public SessionsPickerListener(IntRef intHolder) {
        this.sessions = intHolder;
    }

    @Override
    public final void onValueChange(android.widget.NumberPicker numberPicker, int oldVal, int newVal) {
        try {
            this.sessions.element = newVal;
        } catch (Exception e) {
            Logger.log(e);
        }
    }
}
