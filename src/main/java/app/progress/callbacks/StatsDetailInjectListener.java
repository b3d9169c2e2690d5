/*
 * Injects a stats detail activity once its context is available. The callback runs
 * hiltInternalInject, which checks the activity's shared injected flag, sets it, casts the
 * generated component to StatsDetailEntryPoint and calls its inject method.
 */
package app.progress.callbacks;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.progress.Hilt_StatsDetailActivity;
import co.talvivia.v2.quitgenius.view.progress.StatsDetailActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class StatsDetailInjectListener implements OnContextAvailableListener{
  public StatsDetailInjectListener(Hilt_StatsDetailActivity activity){this.activity=activity;}

  @Override
  public void onContextAvailable(Context context){
    hiltInternalInject();
  }

  // Injects the activity only once.
  private void hiltInternalInject(){
    if(!activity.injected){
      // Set before inject runs, so a later callback skips injection even if this one throws.
      activity.injected=true;
      StatsDetailEntryPoint entryPoint=(StatsDetailEntryPoint)activity.generatedComponent();
      StatsDetailActivity statsDetailActivity=(StatsDetailActivity)activity;
      entryPoint.inject();
    }
  }

  public final Hilt_StatsDetailActivity activity;
}
