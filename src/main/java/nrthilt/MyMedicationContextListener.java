/*
 * Connects the MyMedication activity's context-available callback to MyMedicationInjector: the
 * first callback marks the activity as injected, then casts its component to that interface and
 * calls the inject method.
 */
package nrthilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.nrt.Hilt_MyMedicationActivity;

/**
 * Runs injection for the MyMedication activity when its context arrives.
 */
public final class MyMedicationContextListener implements OnContextAvailableListener {
  public final Hilt_MyMedicationActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_MyMedicationActivity activity = this.activity;
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // The cast below throws ClassCastException unless the activity's component implements
    // MyMedicationInjector.
    activity.injected = true;
    ((MyMedicationInjector) activity.generatedComponent()).injectMyMedicationActivity();
  }

  public MyMedicationContextListener(Hilt_MyMedicationActivity activity) {
    this.activity = activity;
  }
}
