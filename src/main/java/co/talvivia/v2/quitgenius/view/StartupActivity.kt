/*
 * Launch screen that waits for StartupViewModel events and then opens the main screen, opens
 * onboarding or simply closes. An error event shows a dialog, and dismissing that dialog also
 * closes the screen. Every activity started from here inherits the data URI of the launch intent,
 * and onNewIntent keeps that intent current. This way a deep link that opened the app is passed on
 * to the next screen.
 */
package co.talvivia.v2.quitgenius.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.StartupViewModel
import co.talvivia.v2.quitgenius.view.main.MainActivity
import co.talvivia.v2.quitgenius.view.onboarding.OnboardActivity
import co.talvivia.v2.quitgenius.view.common.BaseActivity
import app.download.RatingPrompter
import logging.Logger
import app.mvvm.ViewModelEvent

class StartupActivity : BaseActivity() {
    companion object {
        const val NO_RESULT = 0
    }

    private val viewModel: StartupViewModel by viewModels()

    override fun onEvent(e: ViewModelEvent) {
        // Only StartupViewModel events reach this activity; any other ViewModelEvent fails the cast.
        handleStartupEvent(e as StartupViewModel.StartupEvent)
    }

    /**
     * Each branch ends in finish, either directly or through the dialog's dismiss listener.
     */
    fun handleStartupEvent(event: StartupViewModel.StartupEvent) {
        when (event) {
            StartupViewModel.StartupEvent.UserInfoLoadedEvent -> {
                startActivity(Intent(this@StartupActivity, MainActivity::class.java))
                finish()
            }

            StartupViewModel.StartupEvent.ProceedEvent -> {
                startActivity(Intent(this@StartupActivity, OnboardActivity::class.java))
                finish()
            }

            StartupViewModel.StartupEvent.InitialEvent -> {
                finish()
            }
            is StartupViewModel.StartupEvent.StartupErrorEvent -> {
                // Tapping Update now calls RatingPrompter.prompt and then dismisses the dialog,
                // which fires the dismiss listener. Any other dismissal of the dialog also
                // finishes the activity.
                AlertDialog.Builder(this)
                    .setMessage(event.message)
                    .setPositiveButton("Update now") { dialog, _ ->
                        RatingPrompter.prompt(this)
                        dialog.dismiss()
                    }
                    .setOnDismissListener { finish() }
                    .show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_startup)
        viewModel.events.observe(this, ::handleStartupEvent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            // Replacing the stored intent means the startActivity override forwards the newest
            // data URI.
            setIntent(intent)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * Overwrites the outgoing intent's data with the current intent's data. If the launch intent
     * carried no data, the outgoing data becomes null.
     */
    override fun startActivity(newIntent: Intent) {
        intent?.let {
            newIntent.data = intent.data
        }
        super.startActivity(newIntent)
    }
}
