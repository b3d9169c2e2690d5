/*
 * Sets up the quit date confirmation result from two flags. The first flag leads to the achieved
 * path and the second to the not achieved path. Each path logs an analytics page and sets title,
 * body and continue string resources on the view model. Vaping users get different wording from
 * everyone else.
 */
package app.journey.coroutines

import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.journey.QuitDateConfirmViewModel
import app.service.AnalyticsTracker

class QuitDateSelectionHandler(
    private val viewModel: QuitDateConfirmViewModel
) {
    fun handle(selection: Pair<Boolean, Boolean>) {
        val (quitConfirmed, notConfirmed) = selection
        
        // The result is shown when either flag is true and hidden only when both are false.
        viewModel.showResult.set(quitConfirmed || notConfirmed)

        // If both flags are true, only the confirmed branch runs, because when takes the first
        // matching condition.
        when {
            quitConfirmed -> {
                viewModel.analytics.logPage(AnalyticsTracker.AnalyticsPage.QuitDateAchieved)
                
                val continueText: Int
                // Vaping users get the vape-free label and everyone else the smoke-free one.
                if (viewModel.appState.userInfo.isQuittingVaping) {
                    continueText = R.string.quit_confirm_checkin_vape_free
                } else {
                    continueText = R.string.quit_confirm_checkin_smoke_free
                }
                
                viewModel.quitTitleRes.set(R.string.quit_confirm_has_quit_title)
                
                val quitText: Int
                if (viewModel.appState.userInfo.isQuittingVaping) {
                    quitText = R.string.quit_confirm_has_quit_text_vaping
                } else {
                    quitText = R.string.quit_confirm_has_quit_text_smoking
                }
                viewModel.quitTextSmokingRes.set(quitText)
                viewModel.continueTextRes.set(continueText)
            }
            
            notConfirmed -> {
                viewModel.analytics.logPage(AnalyticsTracker.AnalyticsPage.QuitDateNotAchieved)
                viewModel.quitTitleRes.set(R.string.quit_confirm_has_not_quit_title)
                viewModel.quitTextSmokingRes.set(R.string.quit_confirm_has_not_quit_text)
                viewModel.continueTextRes.set(co.talvivia.v2.quitgenius.R.string.continueText)
            }
            
            else -> {
                viewModel.continueTextRes.set(co.talvivia.v2.quitgenius.R.string.continueText)
            }
        }
    }
}
