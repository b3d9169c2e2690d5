/*
 * Injects the appointment detail activity on the first context-available callback. The activity's
 * injected flag guards the call, and the activity's component, cast to AppointmentDetailInjector,
 * does the injection.
 */
package appointments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.appointment.AppointmentDetailActivity;
import co.talvivia.v2.quitgenius.view.appointment.Hilt_AppointmentDetailActivity;

/**
 * Injects AppointmentDetailActivity once, when its context becomes available.
 */
public final class AppointmentDetailContextListener implements OnContextAvailableListener {
  public final Hilt_AppointmentDetailActivity activity;

  public AppointmentDetailContextListener(Hilt_AppointmentDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // Set before the cast and the inject call, so if either throws, injection is not tried again
    // on a later callback.
    activity.injected = true;
    AppointmentDetailInjector injector = (AppointmentDetailInjector) activity.generatedComponent();
    injector.injectAppointmentDetailActivity();
  }
}
