package emaillogininjection;

import co.talvivia.v2.quitgenius.view.login.email.EmailLoginFragment;

/**
 * The fragment's generated component is cast to this type for injection.
 */
public interface EmailLoginFragmentInjector {
  void injectEmailLoginFragment(EmailLoginFragment emailLoginFragment);
}
