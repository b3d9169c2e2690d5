package app.title;

import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;

import logging.Logger;

/**
 * Progress fields are static, so every instance shares and overwrites the same values.
 */
@SuppressWarnings("FieldCanBeLocal")
public final class ExitConfirmDialog extends InjectedActivityBase {

    public static ObservableInt progressValue = new ObservableInt();
    public static ObservableInt progressMax = new ObservableInt();

    /**
     * Failures while finishing are logged and swallowed, so a click never crashes the host.
     */
    public void doClose(View v) {
        try {
            navigator.finishActivity(activity);
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * Passes the host activity up to the base, which injects the fields and keeps it for closing.
     */
    public ExitConfirmDialog(FragmentActivity activity) {
        super(activity);
    }
}
