/*
 * Injects a health achievements activity once its context is available. The callback runs
 * hiltInternalInject, which reads the activity's shared injected flag, sets it so repeated
 * callbacks do nothing, casts the generated component to HealthAchievementsEntryPoint and calls
 * its inject method.
 */
package app.progress.callbacks;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.progress.HealthAchievementsActivity;
import co.talvivia.v2.quitgenius.view.progress.Hilt_HealthAchievementsActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HealthAchievementsInjectListener implements OnContextAvailableListener{
  public HealthAchievementsInjectListener(Hilt_HealthAchievementsActivity activity){this.activity=activity;}

  @Override
  public void onContextAvailable(Context context){
    hiltInternalInject();
  }

  // Injects the activity only once.
  private void hiltInternalInject(){
    if(!activity.injected){
      // Set before inject runs, so a failing inject is not retried.
      activity.injected=true;
      HealthAchievementsEntryPoint entryPoint=(HealthAchievementsEntryPoint)activity.generatedComponent();
      HealthAchievementsActivity healthAchievementsActivity=(HealthAchievementsActivity)activity;
      entryPoint.inject();
    }
  }

  public final Hilt_HealthAchievementsActivity activity;
}
