/*
 * Injects dependencies into a pacing completed activity exactly once, when the activity's context
 * becomes available. The listener holds the activity, checks and sets the injected flag kept on
 * it, then gets the generated component and calls its injection method.
 */
package app.journey.completion2;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.journey.completion.Hilt_PacingCompletedActivity;
import co.talvivia.v2.quitgenius.view.journey.completion.PacingCompletedActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PacingCompletedInjector implements OnContextAvailableListener {
    public final Hilt_PacingCompletedActivity activity;

    public PacingCompletedInjector(Hilt_PacingCompletedActivity hilt_PacingCompletedActivity) {
        this.activity = hilt_PacingCompletedActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The supplied context is not used; the stored activity carries both the flag and the
        // component.
        Hilt_PacingCompletedActivity hilt_PacingCompletedActivity = this.activity;
        if (!hilt_PacingCompletedActivity.injected) {
            // The flag is set before injection, so repeated context callbacks for the same
            // activity skip the component call.
            hilt_PacingCompletedActivity.injected = true;
            PacingCompletedComponent component = (PacingCompletedComponent) hilt_PacingCompletedActivity.generatedComponent();
            // Verifies the concrete activity type before injecting.
            PacingCompletedActivity pacingCompletedActivity = (PacingCompletedActivity) hilt_PacingCompletedActivity;
            component.injectPacingCompletedActivity();
        }
    }
}
