/*
 * Injects the ObnoVo entries activity when its context becomes available, by casting its generated
 * component to ObnoVoEntriesEntryPoint. The injected flag is set first, so repeated callbacks
 * inject only once. The cast throws ClassCastException if the component lacks that interface.
 */
package talvobex;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.diary.Hilt_ObnoVoEntriesActivity;

public final class ObnoVoEntriesActivityInjector implements OnContextAvailableListener {
    public final Hilt_ObnoVoEntriesActivity activity;

    public ObnoVoEntriesActivityInjector(Hilt_ObnoVoEntriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.inject();
    }

    void inject() {
        if (!this.activity.injected) {
            activity.injected = true;
            ((ObnoVoEntriesEntryPoint) activity.generatedComponent()).injectObnoVoEntriesActivity();
        }
    }
}
