/*
 * Performs one-time dependency injection for an image preview activity once that activity's
 * context becomes available. The listener keeps the activity, checks the injected flag stored on
 * it, then gets the activity's generated component and calls the component's no-argument injection
 * method.
 */
package app.chat.injection;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.chat.Hilt_ImagePreviewActivity;
import co.talvivia.v2.quitgenius.view.chat.ImagePreviewActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ImagePreviewActivityInjector implements OnContextAvailableListener {
    public final Hilt_ImagePreviewActivity activity;

    public ImagePreviewActivityInjector(Hilt_ImagePreviewActivity hilt_ImagePreviewActivity) {
        this.activity = hilt_ImagePreviewActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The context argument is not read; all work goes through the stored activity.
        Hilt_ImagePreviewActivity hilt_ImagePreviewActivity = this.activity;
        if (!hilt_ImagePreviewActivity.injected) {
            // The flag is set before the component call, so any later context callback for the
            // same activity returns without injecting a second time.
            hilt_ImagePreviewActivity.injected = true;
            ImagePreviewActivityComponent component = (ImagePreviewActivityComponent) hilt_ImagePreviewActivity.generatedComponent();
            // Verifies the concrete activity type before injecting.
            ImagePreviewActivity imagePreviewActivity = (ImagePreviewActivity) hilt_ImagePreviewActivity;
            component.injectImagePreviewActivity();
        }
    }
}
