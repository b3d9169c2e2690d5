/*
 * Sign-up base that exposes the inherited analytics tracker under a public property name.
 */
package co.talvivia.v2.quitgenius.ui.signup

import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.view.common.BaseActivity

/**
 * Base of the sign-up screens.
 */
open class SignupBaseActivity : BaseActivity() {

    val analyticsService: AnalyticsTracker
        get() = analytics
}
