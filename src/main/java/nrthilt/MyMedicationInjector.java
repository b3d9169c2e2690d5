/*
 * Cast target of MyMedicationContextListener; its inject method takes no arguments.
 */
package nrthilt;

/**
 * Injector for the MyMedication screen; the activity component implements it.
 */
public interface MyMedicationInjector {
  void injectMyMedicationActivity();
}
