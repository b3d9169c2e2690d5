/*
 * Registered on the activity, it checks and sets the injected flag stored there and casts
 * generatedComponent() to ToolboxPlayAudioInjector. Unlike the no-argument injectors, it passes
 * the activity itself, downcast from its Hilt_ToolboxPlayAudioActivity type.
 */
package toolboxinjection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.toolbox.ToolboxPlayAudioActivity;
import co.talvivia.v2.quitgenius.view.toolbox.Hilt_ToolboxPlayAudioActivity;

/**
 * Injects ToolboxPlayAudioActivity once, when its context becomes available.
 */
public final class ToolboxPlayAudioContextListener implements OnContextAvailableListener {
  public final Hilt_ToolboxPlayAudioActivity activity;

  public ToolboxPlayAudioContextListener(Hilt_ToolboxPlayAudioActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // Set before injecting, so an injection that throws is not retried later.
    activity.injected = true;
    ToolboxPlayAudioInjector injector = (ToolboxPlayAudioInjector) activity.generatedComponent();
    // The downcast holds only when the listener was built with a ToolboxPlayAudioActivity; any
    // other subclass throws ClassCastException.
    injector.injectToolboxPlayAudioActivity((ToolboxPlayAudioActivity) activity);
  }
}
