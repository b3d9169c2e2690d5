/*
 * Slip-up screen offering to change the quit date. On creation it logs the ChangeQuitDate page,
 * switches the message for users quitting vaping and hands its button to the shared
 * ViewClickListener. Back launches PostQuitDateSmokeYesAnswerActivity before the default handling
 * finishes this screen, so back leads there rather than to whatever lies beneath in the stack.
 */
package co.talvivia.v2.quitgenius.view.common

import app.service.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.AppState
import co.talvivia.v2.quitgenius.view.checkin.PostQuitDateSmokeYesAnswerActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivitySlipUpChangeQuitDateBinding
import app.view.listeners.ViewClickListener
import javax.inject.Inject

@AndroidEntryPoint
class SlipUpChangeQuitDateActivity : Hilt_SlipUpChangeQuitDateActivity() {

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    @Inject
    lateinit var appState: AppState

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onBackPressed() {
        val intent = Intent(this, PostQuitDateSmokeYesAnswerActivity::class.java)
        startActivity(intent)
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val binding = ActivitySlipUpChangeQuitDateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.ChangeQuitDate)
        // The comparison with true treats a null flag as not vaping, which keeps the layout's
        // default text.
        if (appState.userInfo.isQuittingVaping == true) {
            binding.textView.text =
                getString(R.string.slip_up_change_date_text_vaping)
        }
        // The number selects which screen action the shared listener runs
        binding.button.setOnClickListener(ViewClickListener(this, 11))
    }
}
