/*
 * Runs injection for a waiting room activity once its context becomes available: the activity's
 * generated component is cast to WaitingRoomActivityInjector and asked to inject, guarded by the
 * activity's injected flag.
 */
package app.videocall.waitingroom;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.videocall.waitingroom.Hilt_WaitingRoomActivity;
import co.talvivia.v2.quitgenius.view.videocall.waitingroom.WaitingRoomActivity;

public final class WaitingRoomInjectionListener implements OnContextAvailableListener {

    public final Hilt_WaitingRoomActivity activity;

    public WaitingRoomInjectionListener(Hilt_WaitingRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_WaitingRoomActivity activity = this.activity;
        // Inject only once per activity instance
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated context callback skips injection,
            // even when this call later throws.
            activity.injected = true;
            // The cast throws ClassCastException if the generated component does not implement
            // WaitingRoomActivityInjector.
            WaitingRoomActivityInjector injector = (WaitingRoomActivityInjector) activity.generatedComponent();
            WaitingRoomActivity waitingRoomActivity = (WaitingRoomActivity) activity;
            injector.injectWaitingRoomActivity();
        }
    }
}
