/*
 * Slip-up screen for keeping the current quit date. It logs the KeepQuitDate page and wires its
 * button to the shared ViewClickListener. Back starts PostQuitDateSmokeYesAnswerActivity before
 * the default handling finishes this screen.
 */
package co.talvivia.v2.quitgenius.view.common

import app.service.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import co.talvivia.v2.quitgenius.view.checkin.PostQuitDateSmokeYesAnswerActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivitySlipUpKeepQuitDateBinding
import app.view.listeners.ViewClickListener
import javax.inject.Inject

@AndroidEntryPoint
class SlipUpKeepQuitDateActivity : Hilt_SlipUpKeepQuitDateActivity() {

    @Inject
    lateinit var analyticsService: AnalyticsTracker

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
        val binding = ActivitySlipUpKeepQuitDateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs in every onCreate, including recreation after a configuration change, so one
        // visit can log more than once.
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.KeepQuitDate)
        // The number selects which screen action the shared listener runs
        binding.button.setOnClickListener(ViewClickListener(this, 13))
    }
}
