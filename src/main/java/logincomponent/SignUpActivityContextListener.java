/*
 * Runs member injection for the sign-up activity the first time its context becomes available, by
 * casting the activity's component to SignUpActivityEntryPoint and handing it the activity.
 */
package logincomponent;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import co.talvivia.v2.quitgenius.view.login.Hilt_SignUpActivity;
import co.talvivia.v2.quitgenius.view.login.SignUpActivity;

public final class SignUpActivityContextListener implements OnContextAvailableListener {
  public final Hilt_SignUpActivity activity;

  public SignUpActivityContextListener(Hilt_SignUpActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Injects once per activity instance, even if this listener fires again.
    if (!activity.injected) {
      activity.injected = true;
      SignUpActivityEntryPoint entryPoint = (SignUpActivityEntryPoint) activity.generatedComponent();
      // The downcast from Hilt_SignUpActivity holds only when the instance really is a
      // SignUpActivity; otherwise it throws ClassCastException.
      entryPoint.injectSignUpActivity((SignUpActivity) activity);
    }
  }
}
