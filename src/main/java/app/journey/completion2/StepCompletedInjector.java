/*
 * Injects dependencies into a step completed activity a single time, when the activity's context
 * becomes available. The listener holds the activity, tests and sets its injected flag, then gets
 * the generated component from it and calls the component's injection method.
 */
package app.journey.completion2;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.journey.completion.Hilt_StepCompletedActivity;
import co.talvivia.v2.quitgenius.view.journey.completion.StepCompletedActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class StepCompletedInjector implements OnContextAvailableListener {
    public final Hilt_StepCompletedActivity activity;

    public StepCompletedInjector(Hilt_StepCompletedActivity hilt_StepCompletedActivity) {
        this.activity = hilt_StepCompletedActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The context passed in is unused; the stored activity provides the flag and the
        // component.
        Hilt_StepCompletedActivity hilt_StepCompletedActivity = this.activity;
        if (!hilt_StepCompletedActivity.injected) {
            // The flag is set before the component call, so later context callbacks for this
            // activity do nothing.
            hilt_StepCompletedActivity.injected = true;
            StepCompletedComponent component = (StepCompletedComponent) hilt_StepCompletedActivity.generatedComponent();
            // Verifies the concrete activity type before injecting.
            StepCompletedActivity stepCompletedActivity = (StepCompletedActivity) hilt_StepCompletedActivity;
            component.injectStepCompletedActivity();
        }
    }
}
