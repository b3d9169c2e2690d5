/*
 * The matching context listener casts the activity component here, then calls this.
 */
package nrthilt;

/**
 * Injector for the MedicationTutorial screen; the activity component implements it.
 */
public interface MedicationTutorialInjector {
  void injectMedicationTutorialActivity();
}
