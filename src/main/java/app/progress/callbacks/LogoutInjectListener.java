/*
 * Injects a logout activity once its context is available. The callback runs hiltInternalInject,
 * which checks the activity's shared injected flag, sets it, casts the generated component to
 * LogoutEntryPoint and calls inject.
 */
package app.progress.callbacks;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.progress.Hilt_LogoutActivity;
import co.talvivia.v2.quitgenius.view.progress.LogoutActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LogoutInjectListener implements OnContextAvailableListener{
  public LogoutInjectListener(Hilt_LogoutActivity activity){this.activity=activity;}

  @Override
  public void onContextAvailable(Context context){
    hiltInternalInject();
  }

  // Injects the activity only once.
  private void hiltInternalInject(){
    if(!activity.injected){
      // Set before inject runs, so a later callback skips injection even if this one throws.
      activity.injected=true;
      LogoutEntryPoint entryPoint=(LogoutEntryPoint)activity.generatedComponent();
      LogoutActivity logoutActivity=(LogoutActivity)activity;
      entryPoint.inject();
    }
  }

  public final Hilt_LogoutActivity activity;
}
