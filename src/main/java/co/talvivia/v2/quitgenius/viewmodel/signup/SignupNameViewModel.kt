package co.talvivia.v2.quitgenius.viewmodel.signup

import android.app.Activity
import android.content.Intent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.signup.SignupEmailPasswordActivity

/**
 * First sign-up step: the user's name, handed on to the e-mail and password step.
 */
class SignupNameViewModel(private val activity: Activity) {

    fun next(name: String) {
        val intent = Intent(activity, SignupEmailPasswordActivity::class.java)
        intent.putExtra("userName", name.trim())
        activity.startActivity(intent)
    }

    /**
     * Leaving the first step slides the screen out the way it came in.
     */
    fun back() {
        activity.overridePendingTransition(
            R.anim.animation_back_left_to_right,
            R.anim.animation_back_right_to_left
        )
    }
}
