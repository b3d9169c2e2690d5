/*
 * Injects a money goals activity once its context is available. The callback runs
 * hiltInternalInject, which checks the activity's shared injected flag, sets it, casts the
 * generated component to MoneyGoalsEntryPoint and calls its inject method.
 */
package app.progress.callbacks;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.progress.Hilt_MoneyGoalsActivity;
import co.talvivia.v2.quitgenius.view.progress.MoneyGoalsActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MoneyGoalsInjectListener implements OnContextAvailableListener{
  public MoneyGoalsInjectListener(Hilt_MoneyGoalsActivity activity){this.activity=activity;}

  @Override
  public void onContextAvailable(Context context){
    hiltInternalInject();
  }

  // Injects the activity only once.
  private void hiltInternalInject(){
    if(!activity.injected){
      // Set before inject runs, so a later callback skips injection even if this one throws.
      activity.injected=true;
      MoneyGoalsEntryPoint entryPoint=(MoneyGoalsEntryPoint)activity.generatedComponent();
      MoneyGoalsActivity moneyGoalsActivity=(MoneyGoalsActivity)activity;
      entryPoint.inject();
    }
  }

  public final Hilt_MoneyGoalsActivity activity;
}
