/*
 * Cast target of PrescriptionDetailsContextListener; its inject method takes no arguments.
 */
package medicationhilt;

/**
 * Injector for the PrescriptionDetails screen; the activity component implements it.
 */
public interface PrescriptionDetailsInjector {
  void injectPrescriptionDetailsActivity();
}
