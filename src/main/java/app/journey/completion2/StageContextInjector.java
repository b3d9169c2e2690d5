/*
 * Runs dependency injection for a stage context activity once, when its context becomes available.
 * The listener keeps the activity, uses the injected flag on it as a guard, then fetches the
 * activity's generated component and calls its injection method.
 */
package app.journey.completion2;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.journey.completion.Hilt_StageContextActivity;
import co.talvivia.v2.quitgenius.view.journey.completion.StageContextActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class StageContextInjector implements OnContextAvailableListener {
    public final Hilt_StageContextActivity activity;

    public StageContextInjector(Hilt_StageContextActivity hilt_StageContextActivity) {
        this.activity = hilt_StageContextActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The context parameter is ignored; everything needed is read from the stored activity.
        Hilt_StageContextActivity hilt_StageContextActivity = this.activity;
        if (!hilt_StageContextActivity.injected) {
            // Setting the flag ahead of the component call means a second context callback returns
            // without injecting again.
            hilt_StageContextActivity.injected = true;
            StageContextComponent component = (StageContextComponent) hilt_StageContextActivity.generatedComponent();
            // Verifies the concrete activity type before injecting.
            StageContextActivity stageContextActivity = (StageContextActivity) hilt_StageContextActivity;
            component.injectStageContextActivity();
        }
    }
}
