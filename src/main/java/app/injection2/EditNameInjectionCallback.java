/*
 * Waits for the activity's context to become available, then asks the activity's generated
 * component to inject it, at most once per activity. The activity's injected flag is the shared
 * state that guards repeat calls.
 */
package app.injection2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.settings.EditNameActivity;
import co.talvivia.v2.quitgenius.view.settings.Hilt_EditNameActivity;

public final class EditNameInjectionCallback implements OnContextAvailableListener {

    public final Hilt_EditNameActivity activity;

    public EditNameInjectionCallback(Hilt_EditNameActivity activity2) {
        activity = activity2;
    }

    // Injects the activity once, when its context becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so an injection that throws is not retried on a
            // later callback.
            activity.injected = true;
            // The generated component must implement EditNameInjector, or this cast throws
            // ClassCastException.
            EditNameInjector injector = (EditNameInjector) activity.generatedComponent();
            EditNameActivity editNameActivity = (EditNameActivity) activity;
            injector.injectEditName();
        }
    }
}
