/*
 * Shows a logout popup, binds LogoutViewModel to its layout and follows the model's events. The
 * window setup has to happen before setContentView. When the model reports success, the app goes
 * to SplashActivity. When it reports failure, the popup closes.
 */
package co.talvivia.v2.quitgenius.view.progress

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.LogoutViewModel
import co.talvivia.v2.quitgenius.view.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LogoutBinding
import logging.Logger
import app.mvvm.ViewModelEvent
import popup.PopupStyle

@AndroidEntryPoint
class LogoutActivity : Hilt_LogoutActivity() {
    private val viewModel: LogoutViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception during setup is only logged, so the activity stays open with whatever was
        // built before the failure.
        try {
            super.onCreate(savedInstanceState)
            // Fullscreen popup anchored to the bottom over a grey background
            window.setFlags(1024, 1024)
            val popupStyle = PopupStyle.create()
            popupStyle.gravity = 80
            popupStyle.color = Color.parseColor("#AAAAAA")
            popupStyle.applyTo(this)

            val binding: LogoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_logout)
            binding.logoutModel = viewModel

            // Observing with this activity as lifecycle owner delivers events only while it is
            // active.
            viewModel.events.observe(this) { this.eventReceived(it) }

        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    override fun eventReceived(event: ViewModelEvent) {
        // Events are compared by equality against the two logout outcomes, and any other event is
        // ignored.
        if (event == LogoutViewModel.LogoutEvent.LogoutSucceededEvent) {
            try {
                // This activity is not finished here, and a failure to open the splash screen is
                // only logged.
                SplashActivity.start(this)
            } catch (e : Exception) {
                Logger.logError(e)
            }
        } else if (event == LogoutViewModel.LogoutEvent.LogoutFailedEvent) {
            // On failure the popup just closes.
            finish()
        }
    }
}
