/*
 * Handles a click on a RateAppDialog button, with the behaviour chosen by the id given at
 * construction. Id 0 marks the app as rated through RatingPrompter and logs a SuccessfulRating
 * event tagged PageName RatingPopup. It also stores rated as true in the app's shared preferences.
 * Any other id only dismisses the dialog.
 */
package app.journey.ui;

import android.content.SharedPreferences;
import android.view.View;

import app.download.RatingPrompter;
import co.talvivia.v2.quitgenius.QuitGeniusApp;
import app.service.AnalyticsTracker;
import app.usecase.NoParams;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class RatingDialogClickListener implements View.OnClickListener {
  public final int id;

  public final RateAppDialog dialog;

  // id 0 records the rating, any other id dismisses the dialog
  @Override
  public final void onClick(View view) {
    switch (id) {
      case 0: {
        RateAppDialog dialog = this.dialog;
        // The application context is cast to QuitGeniusApp, which supplies both the analytics
        // service and the shared preferences.
        final QuitGeniusApp app = (QuitGeniusApp) dialog.getContext().getApplicationContext();
        RatingPrompter.markRated(app);
        AnalyticsTracker analyticsTracker = app.getAnalyticsService();
        Map properties = MapsKt.mapOf(new Pair<>("PageName", "RatingPopup"));
        analyticsTracker.logEvent(AnalyticsTracker.AnalyticsEvent.SuccessfulRating, properties);
        SharedPreferences.Editor editor = app.getSharedPrefs().edit();
        editor.putBoolean("rated", true);
        // apply queues the write without blocking the click handler.
        editor.apply();
        NoParams noParams = NoParams.INSTANCE;
        return;
      }
      default: {
        RateAppDialog dialog = this.dialog;
        dialog.dismiss();
        return;
      }
    }
  }

  public RatingDialogClickListener(RateAppDialog dialog, int id) {
    this.id = id;
    this.dialog = dialog;
  }
}
