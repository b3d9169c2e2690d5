/*
 * The appointments listener casts the activity component to this type and passes the activity in
 * for injection.
 */
package appointments;

import co.talvivia.v2.quitgenius.view.appointment.AppointmentsActivity;

/**
 * Component contract that injects AppointmentsActivity; the activity component implements it.
 */
public interface AppointmentsInjector {
  void injectAppointmentsActivity(AppointmentsActivity activity);
}
