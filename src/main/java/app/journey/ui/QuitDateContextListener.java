/*
 * Runs injection for a QuitDateActivity when the androidx context-available callback fires. It
 * casts the activity's component to QuitDateInjector and calls its argument-less inject, after
 * checking and setting the activity's injected flag.
 */
package app.journey.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import co.talvivia.v2.quitgenius.view.common.Hilt_QuitDateActivity;
import co.talvivia.v2.quitgenius.view.common.QuitDateActivity;

public final class QuitDateContextListener implements OnContextAvailableListener {
  public final Hilt_QuitDateActivity activity;

  // Injects the activity once, when its context becomes available
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_QuitDateActivity activity = this.activity;
    if (activity.injected) return;
    // Setting the flag first makes a second callback return early, even if the first inject threw.
    activity.injected = true;
    QuitDateInjector injector = (QuitDateInjector) activity.generatedComponent();
    QuitDateActivity quitDateActivity = (QuitDateActivity) activity;
    injector.inject();
  }

  public QuitDateContextListener(Hilt_QuitDateActivity activity) {
    this.activity = activity;
  }
}
