/*
 * Injects the ObnoVo activity once its context becomes available, through its generated component
 * cast to ObnoVoActivityEntryPoint. The injected flag is set before injecting, so repeated
 * callbacks inject only once.
 */
package talvobex;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.diary.Hilt_ObnoVoActivity;

public final class ObnoVoActivityInjector implements OnContextAvailableListener {
    public final Hilt_ObnoVoActivity activity;

    public ObnoVoActivityInjector(Hilt_ObnoVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.inject();
    }

    void inject() {
        if (!activity.injected) {
            activity.injected = true;
            ((ObnoVoActivityEntryPoint) activity.generatedComponent()).injectObnoVoActivity();
        }
    }
}
