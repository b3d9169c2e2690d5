/*
 * Connects the MedicationPlaceOrder activity's context-available callback to
 * MedicationPlaceOrderInjector: the first callback marks the activity as injected, then casts its
 * component to that interface and calls the inject method.
 */
package nrthilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.nrt.Hilt_MedicationPlaceOrderActivity;

/**
 * Runs injection for the MedicationPlaceOrder activity when its context arrives.
 */
public final class MedicationPlaceOrderContextListener implements OnContextAvailableListener {
  public final Hilt_MedicationPlaceOrderActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_MedicationPlaceOrderActivity activity = this.activity;
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // Set before the inject call, so if injection throws, a later callback will not retry it.
    activity.injected = true;
    ((MedicationPlaceOrderInjector) activity.generatedComponent()).injectMedicationPlaceOrderActivity();
  }

  public MedicationPlaceOrderContextListener(Hilt_MedicationPlaceOrderActivity activity) {
    this.activity = activity;
  }
}
