/*
 * The matching context listener casts the activity component here, then calls this.
 */
package nrthilt;

/**
 * Injector for the MedicationPlaceOrder screen; the activity component implements it.
 */
public interface MedicationPlaceOrderInjector {
  void injectMedicationPlaceOrderActivity();
}
