/*
 * Its method takes the fragment instance to inject, which the caller passes after casting the
 * component.
 */
package smscodelogininjection;

import co.talvivia.v2.quitgenius.view.login.sms.code.SMSCodeLoginFragment;

/**
 * The fragment's generated component is cast to this type for injection.
 */
public interface SMSCodeLoginFragmentInjector {
  void injectSMSCodeLoginFragment(SMSCodeLoginFragment smsCodeLoginFragment);
}
