/*
 * Injects a Badges activity once its context is available. The callback runs hiltInternalInject,
 * which checks the activity's shared injected flag, sets it, casts the activity's generated
 * component to BadgesEntryPoint and calls inject.
 */
package app.progress.callbacks;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.progress.BadgesActivity;
import co.talvivia.v2.quitgenius.view.progress.Hilt_BadgesActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BadgesInjectListener implements OnContextAvailableListener{
  public BadgesInjectListener(Hilt_BadgesActivity activity){this.activity=activity;}

  @Override
  public void onContextAvailable(Context context){
    hiltInternalInject();
  }

  // Injects the activity only once.
  private void hiltInternalInject(){
    if(!activity.injected){
      // Set before inject runs, so a later callback skips injection even if this one throws.
      activity.injected=true;
      BadgesEntryPoint entryPoint=(BadgesEntryPoint)activity.generatedComponent();
      BadgesActivity badgesActivity=(BadgesActivity)activity;
      entryPoint.inject();
    }
  }

  public final Hilt_BadgesActivity activity;
}
