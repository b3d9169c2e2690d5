/*
 * Cast target of MedicationOrderContextListener; its inject method takes no arguments.
 */
package nrthilt;

/**
 * Injector for the MedicationOrder screen; the activity component implements it.
 */
public interface MedicationOrderInjector {
  void injectMedicationOrderActivity();
}
