/*
 * Injects a share image activity once its context is available. The callback runs
 * hiltInternalInject, which checks the activity's shared injected flag, sets it, casts the
 * generated component to ShareImageEntryPoint and calls its inject method.
 */
package app.progress.callbacks;

import android.content.Context;

import co.talvivia.v2.quitgenius.view.progress.Hilt_ShareImageActivity;
import co.talvivia.v2.quitgenius.view.progress.ShareImageActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ShareImageInjectListener implements OnContextAvailableListener{
  public ShareImageInjectListener(Hilt_ShareImageActivity activity){this.activity=activity;}

  @Override
  public void onContextAvailable(Context context){
    hiltInternalInject();
  }

  // Injects the activity only once.
  private void hiltInternalInject(){
    if(!activity.injected){
      // Set before inject runs, so a later callback skips injection even if this one throws.
      activity.injected=true;
      ShareImageEntryPoint entryPoint=(ShareImageEntryPoint)activity.generatedComponent();
      ShareImageActivity shareImageActivity=(ShareImageActivity)activity;
      entryPoint.inject();
    }
  }

  public final Hilt_ShareImageActivity activity;
}
