/*
 * Single-method contract that injects the given MedicationFragment, for whatever fragment
 * component implements it.
 */
package medicationhilt;

import co.talvivia.v2.quitgenius.view.medication.MedicationFragment;

/**
 * Injector for the medication fragment; the fragment component implements it.
 */
public interface MedicationFragmentInjector {
  void injectMedicationFragment(MedicationFragment medicationFragment);
}
