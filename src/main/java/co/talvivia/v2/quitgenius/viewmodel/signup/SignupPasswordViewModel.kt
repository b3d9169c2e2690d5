package co.talvivia.v2.quitgenius.viewmodel.signup

import android.app.Activity
import android.content.Intent
import co.talvivia.v2.quitgenius.view.login.SignUpActivity

/**
 * Sign-up form: the account itself is created on the sign-up page, which continuing opens.
 */
class SignupPasswordViewModel(private val activity: Activity) {

    fun onContinue() {
        activity.startActivity(Intent(activity, SignUpActivity::class.java))
        activity.finish()
    }
}
