/*
 * Cast target of MedicationReminderContextListener; its inject method takes no arguments.
 */
package nrthilt;

/**
 * Injector for the MedicationReminder screen; the activity component implements it.
 */
public interface MedicationReminderInjector {
  void injectMedicationReminderActivity();
}
