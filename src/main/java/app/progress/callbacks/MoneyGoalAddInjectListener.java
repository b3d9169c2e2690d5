/*
 * Injects a money goal add activity once its context is available. The callback runs
 * hiltInternalInject, which checks the activity's shared injected flag, sets it, casts the
 * generated component to MoneyGoalAddEntryPoint and calls its inject method.
 */
package app.progress.callbacks;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.progress.Hilt_MoneyGoalAddActivity;
import co.talvivia.v2.quitgenius.view.progress.MoneyGoalAddActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MoneyGoalAddInjectListener implements OnContextAvailableListener{
  public MoneyGoalAddInjectListener(Hilt_MoneyGoalAddActivity activity){this.activity=activity;}

  @Override
  public void onContextAvailable(Context context){
    hiltInternalInject();
  }

  // Injects the activity only once.
  private void hiltInternalInject(){
    if(!activity.injected){
      // Set before inject runs, so a later callback skips injection even if this one throws.
      activity.injected=true;
      MoneyGoalAddEntryPoint entryPoint=(MoneyGoalAddEntryPoint)activity.generatedComponent();
      MoneyGoalAddActivity moneyGoalAddActivity=(MoneyGoalAddActivity)activity;
      entryPoint.inject();
    }
  }

  public final Hilt_MoneyGoalAddActivity activity;
}
