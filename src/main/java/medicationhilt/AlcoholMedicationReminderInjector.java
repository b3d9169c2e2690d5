/*
 * The matching context listener casts the activity component here, then calls this.
 */
package medicationhilt;

/**
 * Injector for the AlcoholMedicationReminder screen; the activity component implements it.
 */
public interface AlcoholMedicationReminderInjector {
  void injectAlcoholMedicationReminderActivity();
}
