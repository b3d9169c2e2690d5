package co.talvivia.v2.quitgenius.ui.base

import co.talvivia.v2.quitgenius.ui.signup.SignupEventActivity

/**
 * Sign-up screen with a form.
 */
open class SignupFormBaseActivity : SignupEventActivity()
