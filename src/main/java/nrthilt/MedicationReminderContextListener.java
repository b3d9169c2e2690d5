/*
 * Connects the MedicationReminder activity's context-available callback to
 * MedicationReminderInjector: the first callback marks the activity as injected, then casts its
 * component to that interface and calls the inject method.
 */
package nrthilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.nrt.Hilt_MedicationReminderActivity;

/**
 * Runs injection for the MedicationReminder activity when its context arrives.
 */
public final class MedicationReminderContextListener implements OnContextAvailableListener {
  /**
   * The injected flag is read from this activity, so it is shared by every listener that holds the
   * same instance.
   */
  public final Hilt_MedicationReminderActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_MedicationReminderActivity activity = this.activity;
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    activity.injected = true;
    ((MedicationReminderInjector) activity.generatedComponent()).injectMedicationReminderActivity();
  }

  public MedicationReminderContextListener(Hilt_MedicationReminderActivity activity) {
    this.activity = activity;
  }
}
