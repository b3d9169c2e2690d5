/*
 * Shows the NRT reminder screen, which the mantra screen opens, with its own status bar color, and
 * routes view model actions. Close ends the screen through the navigation helper, and dismiss
 * moves on to the stage completion reminder. Actions are observed for the activity's lifecycle,
 * starting in onCreate.
 */
package co.talvivia.v2.quitgenius.view.journey

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ActivityNrtReminderBinding2
import app.ui.ColorUtils
import app.navigation.NavigationHelper
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.journey.NRTReminderViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NRTReminderActivity : Hilt_NRTReminderActivity() {
    private val viewBinding: ActivityNrtReminderBinding2 by bindContentView(R.layout.activity_nrt_reminder)
    private val viewModel: NRTReminderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.applyStatusBarColor(
            window, ColorUtils.parseHexColor("#F0E6FF")
        )
        viewBinding.viewModel = viewModel
        viewModel.events.observe(this, this::onNavigationEvent)
    }

    override fun onNavigationEvent(event: ViewModelEvent) {
        // Any event that is not an NrtAction throws ClassCastException here. After the cast, the
        // two actions make the when exhaustive.
        event as NRTReminderViewModel.NrtAction
        when (event) {
            NRTReminderViewModel.NrtAction.NrtCloseAction -> NavigationHelper.close(this)
            // Dismiss starts the next screen without closing this one.
            NRTReminderViewModel.NrtAction.NrtDismissAction -> startActivity(
                Intent(
                    this,
                    StageCompletionReminderActivity::class.java
                )
            )
        }
    }
}
