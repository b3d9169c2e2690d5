/*
 * The detail listener casts the activity component to this type and calls its inject method once.
 */
package appointments;

/**
 * Component contract that injects AppointmentDetailActivity; the activity component implements it.
 */
public interface AppointmentDetailInjector {
  void injectAppointmentDetailActivity();
}
