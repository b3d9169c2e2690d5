/*
 * Declares the single call that injects a LoginFragment from the fragment's component.
 */
package logincomponent;

import co.talvivia.v2.quitgenius.view.login.LoginFragment;

/**
 * The fragment's generated component is cast to this type for injection.
 */
public interface LoginFragmentComponent {
  void injectLoginFragment(LoginFragment loginFragment);
}
