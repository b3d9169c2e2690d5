/*
 * Injects the appointments activity on the first context-available callback. The injected flag
 * guards the call, and the component, cast to AppointmentsInjector, receives the activity itself.
 */
package appointments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.appointment.AppointmentsActivity;
import co.talvivia.v2.quitgenius.view.appointment.Hilt_AppointmentsActivity;

/**
 * Injects AppointmentsActivity once, when its context becomes available.
 */
public final class AppointmentsContextListener implements OnContextAvailableListener {
  public final Hilt_AppointmentsActivity activity;

  public AppointmentsContextListener(Hilt_AppointmentsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // Set before the casts and the inject call, so if either throws, injection is not tried again
    // on a later callback.
    activity.injected = true;
    AppointmentsInjector injector = (AppointmentsInjector) activity.generatedComponent();
    injector.injectAppointmentsActivity((AppointmentsActivity) activity);
  }
}
