/*
 * Holds a message in an observable text field after the base constructor injects the services.
 * doClose closes through the host's back handling instead of the injected navigator, and logs any
 * exception.
 */
package app.title;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import logging.Logger;

public final class TextDialog extends InjectedActivityBase {

    public final ObservableField<String> text = new ObservableField<>();

    public TextDialog(FragmentActivity activity, String message) {
        super(activity);
        text.set(message);
    }

    public void doClose(View v) {
        try {
            activity.onBackPressed();
        } catch (Exception e) {
            Logger.log(e);
        }
    }
}
