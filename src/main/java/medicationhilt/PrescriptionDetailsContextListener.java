/*
 * Connects the PrescriptionDetails activity's context-available callback to
 * PrescriptionDetailsInjector: the first callback marks the activity as injected, then casts its
 * component to that interface and calls the inject method.
 */
package medicationhilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.medication.Hilt_PrescriptionDetailsActivity;

/**
 * Runs injection for the PrescriptionDetails activity when its context arrives.
 */
public final class PrescriptionDetailsContextListener implements OnContextAvailableListener {
  public final Hilt_PrescriptionDetailsActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_PrescriptionDetailsActivity activity = this.activity;
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // Set before the inject call, so if injection throws, a later callback will not retry it.
    activity.injected = true;
    ((PrescriptionDetailsInjector) activity.generatedComponent()).injectPrescriptionDetailsActivity();
  }

  public PrescriptionDetailsContextListener(Hilt_PrescriptionDetailsActivity activity) {
    this.activity = activity;
  }
}
