/*
 * Starts SignUpActivity and then finishes the caller, so going back from sign-up does not return
 * to the calling screen.
 */
package shared.app.module.main.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.view.View
import co.talvivia.v2.quitgenius.view.login.SignUpActivity

/**
 * Opens the sign-up page, where the account is created, and closes the calling screen.
 */
class FacebookCreateAccountClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, SignUpActivity::class.java))
        activity.finish()
    }
}
