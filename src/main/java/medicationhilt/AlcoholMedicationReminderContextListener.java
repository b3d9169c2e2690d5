/*
 * Connects the AlcoholMedicationReminder activity's context-available callback to
 * AlcoholMedicationReminderInjector: the first callback marks the activity as injected, then casts
 * its component to that interface and calls the inject method, which takes no arguments.
 */
package medicationhilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.medication.Hilt_AlcoholMedicationReminderActivity;

/**
 * Runs injection for the AlcoholMedicationReminder activity when its context arrives.
 */
public final class AlcoholMedicationReminderContextListener implements OnContextAvailableListener {
  public final Hilt_AlcoholMedicationReminderActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_AlcoholMedicationReminderActivity activity = this.activity;
    // The flag stops a second injection if the context becomes available again.
    if (activity.injected) return;
    // The flag is set before the inject call, so if injection throws, a later callback will not
    // retry it; the cast throws ClassCastException unless the component implements the injector.
    activity.injected = true;
    ((AlcoholMedicationReminderInjector) activity.generatedComponent()).injectAlcoholMedicationReminderActivity();
  }

  public AlcoholMedicationReminderContextListener(Hilt_AlcoholMedicationReminderActivity activity) {
    this.activity = activity;
  }
}
