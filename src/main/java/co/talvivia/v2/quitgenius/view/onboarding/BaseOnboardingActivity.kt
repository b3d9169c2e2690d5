package co.talvivia.v2.quitgenius.view.onboarding

import shared.app.module.main.ui.diary.BaseBindingActivity

/**
 * Base of the onboarding questionnaire steps: one data-bound layout per step and the shared event
 * handling of [BaseBindingActivity].
 */
abstract class BaseOnboardingActivity : BaseBindingActivity() {

    /**
     * Ends this step and returns to the one before it.
     */
    fun finishStep() = finish()
}
