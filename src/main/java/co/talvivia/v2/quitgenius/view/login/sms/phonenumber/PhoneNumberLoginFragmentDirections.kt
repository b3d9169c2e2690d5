/*
 * Offers one navigation action, from phone number login to phone number registration, as a
 * NavDirections without arguments that a NavController can navigate with.
 */
package co.talvivia.v2.quitgenius.view.login.sms.phonenumber

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.talvivia.v2.quitgenius.R

/**
 * Moves out of PhoneNumberLoginFragment (the form navigation Safe Args generates).
 */
class PhoneNumberLoginFragmentDirections private constructor() {
  companion object {
    fun actionPhoneNumberLoginToPhoneNumberRegistration(): NavDirections =
      ActionOnlyNavDirections(R.id.action_phone_number_login_to_phone_number_registration)
  }
}
