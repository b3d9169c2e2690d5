/*
 * Connects the MedicationTutorial activity's context-available callback to
 * MedicationTutorialInjector: the first callback marks the activity as injected, then casts its
 * component to that interface and calls the inject method.
 */
package nrthilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.nrt.Hilt_MedicationTutorialActivity;

/**
 * Runs injection for the MedicationTutorial activity when its context arrives.
 */
public final class MedicationTutorialContextListener implements OnContextAvailableListener {
  public final Hilt_MedicationTutorialActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_MedicationTutorialActivity activity = this.activity;
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // Set before the inject call, so if injection throws, a later callback will not retry it.
    activity.injected = true;
    ((MedicationTutorialInjector) activity.generatedComponent()).injectMedicationTutorialActivity();
  }

  public MedicationTutorialContextListener(Hilt_MedicationTutorialActivity activity) {
    this.activity = activity;
  }
}
