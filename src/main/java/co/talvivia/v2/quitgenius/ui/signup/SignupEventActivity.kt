package co.talvivia.v2.quitgenius.ui.signup

/**
 * Sign-up screen whose view model sends events; events a screen does not handle go to the base
 * navigation handling.
 */
open class SignupEventActivity : SignupBaseActivity()
