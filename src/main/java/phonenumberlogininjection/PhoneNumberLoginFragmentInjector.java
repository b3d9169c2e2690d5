/*
 * Unlike the no-argument injectors, its method takes the fragment to be injected, so the caller
 * passes the instance.
 */
package phonenumberlogininjection;

import co.talvivia.v2.quitgenius.view.login.sms.phonenumber.PhoneNumberLoginFragment;

/**
 * The fragment's generated component is cast to this type for injection.
 */
public interface PhoneNumberLoginFragmentInjector {
  void injectPhoneNumberLoginFragment(PhoneNumberLoginFragment phoneNumberLoginFragment);
}
