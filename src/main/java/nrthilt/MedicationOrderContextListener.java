/*
 * Connects the MedicationOrder activity's context-available callback to MedicationOrderInjector:
 * the first callback marks the activity as injected, then casts its component to that interface
 * and calls the inject method.
 */
package nrthilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.nrt.Hilt_MedicationOrderActivity;

/**
 * Runs injection for the MedicationOrder activity when its context arrives.
 */
public final class MedicationOrderContextListener implements OnContextAvailableListener {
  public final Hilt_MedicationOrderActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_MedicationOrderActivity activity = this.activity;
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // The cast below throws ClassCastException unless the activity's component implements
    // MedicationOrderInjector.
    activity.injected = true;
    ((MedicationOrderInjector) activity.generatedComponent()).injectMedicationOrderActivity();
  }

  public MedicationOrderContextListener(Hilt_MedicationOrderActivity activity) {
    this.activity = activity;
  }
}
