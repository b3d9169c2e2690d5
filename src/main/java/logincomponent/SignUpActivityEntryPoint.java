/*
 * Declares the one call SignUpActivityContextListener makes to inject a SignUpActivity instance.
 */
package logincomponent;

import co.talvivia.v2.quitgenius.view.login.SignUpActivity;

/**
 * The sign-up activity's generated component is cast to this type for injection.
 */
public interface SignUpActivityEntryPoint {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
