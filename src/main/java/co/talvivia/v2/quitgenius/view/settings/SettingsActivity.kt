/*
 * Runs the settings screen and turns each SettingsViewModel event into an action. The actions are
 * a feedback email chooser, a logout through the shared AuthTaskManager, back navigation, and
 * opening signup, profile editing, help in a Custom Tab or the daily reminder screen. The view
 * model is also a lifecycle observer of this activity. It is registered in onCreate and removed in
 * onDestroy.
 */
package co.talvivia.v2.quitgenius.view.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import co.talvivia.v2.quitgenius.R
import app.databinding.ActivitySettingsBinding
import co.talvivia.v2.quitgenius.modelview.settings.SettingsViewModel
import co.talvivia.v2.quitgenius.ui.settings.SettingsBaseActivity
import co.talvivia.v2.quitgenius.view.progress.LogoutActivity
import co.talvivia.v2.quitgenius.view.reminder.DailyReminderActivity
import co.talvivia.v2.quitgenius.view.signup.SignupPasswordActivity
import lib.android.base.auth.task.AuthTaskManager
import logging.Logger
import lib.android.base.ui.StartActivityCallback
import app.mvvm.ViewModelEvent
import java.text.MessageFormat

class SettingsActivity : SettingsBaseActivity() {
    val viewModel by viewModels<SettingsViewModel>()

    override fun onEvent(event: ViewModelEvent) {
        // The cast throws ClassCastException for any event that is not a SettingsViewModel.Event.
        // Unlike the other activities, this one has no fallback to the base class handler.
        event as SettingsViewModel.Event
        when (event) {
            is SettingsViewModel.Event.Feedback -> {
                val emailTo = event.address
                val emailSubject = getString(R.string.emailFeedback)
                // Any failure while looking up the package info is swallowed, and the version name
                // becomes an empty string.
                val versionName: String = try {
                    val pInfo = packageManager.getPackageInfo(packageName, 0)
                    pInfo.versionName
                } catch (exception: Exception) {
                    ""
                }
                // MessageFormat puts the address at placeholder {0} and the version name at
                // placeholder {1} of the title resource.
                val subject = MessageFormat.format(
                    getString(R.string.emailFeedbackTitle),
                    emailTo,
                    versionName
                )
                val emailIntent = Intent(Intent.ACTION_SEND)
                // The message/rfc822 type limits the chooser to apps that handle email messages.
                emailIntent.type = "message/rfc822"
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailSubject))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                // If no app can take the chooser intent, the exception is only logged and the user
                // sees nothing.
                try {
                    startActivity(
                        Intent.createChooser(
                            emailIntent,
                            getString(R.string.emailAppSelection)
                        )
                    )
                } catch (exception: ActivityNotFoundException) {
                    Logger.log(exception)
                }
            }
            is SettingsViewModel.Event.Logout -> {
                val taskManager = AuthTaskManager.getInstance()
                val callback = StartActivityCallback(this, LogoutActivity::class.java, null)
                // Starts the task only if no other one is running
                if (taskManager.state.equals(AuthTaskManager.State.READY)) {
                    // The manager is marked EXECUTING before the task starts. A second Logout
                    // event that arrives quickly then finds the manager not READY and does
                    // nothing.
                    taskManager.state = AuthTaskManager.State.EXECUTING
                    val task = taskManager.AuthTask(this, callback)
                    // The running task is stored on the singleton, so other code can reach it
                    // through AuthTaskManager.currentTask.
                    AuthTaskManager.currentTask = task
                    task.execute()
                }
            }
            is SettingsViewModel.Event.Back -> {
                onBackPressed()
            }
            SettingsViewModel.Event.Signup -> {
                startActivity(
                    Intent(
                        this,
                        SignupPasswordActivity::class.java
                    )
                )
            }
            SettingsViewModel.Event.EditProfile -> {
                startActivity(Intent(this, EditProfileActivity::class.java))
            }
            SettingsViewModel.Event.Help -> {
                val builder = CustomTabsIntent.Builder()
                builder.setToolbarColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                builder.setShowTitle(true)
                val customTabsIntent = builder.build()
                // The page opens in a Custom Tab with a toolbar in the primary colour and the page
                // title shown.
                customTabsIntent.launchUrl(this, Uri.parse("http://help.example/"))
            }
            SettingsViewModel.Event.DailyReminder -> {
                startActivity(Intent(this, DailyReminderActivity::class.java))
            }
            else ->
                throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<ActivitySettingsBinding>(this, R.layout.activity_settings)
        // Events are observed before the binding receives the view model.
        viewModel.events.observe(this, ::onEvent)
        lifecycle.addObserver(viewModel)
        binding.viewModel = viewModel
    }

    override fun onDestroy() {
        // The observer is removed before super.onDestroy, so the view model gets no callbacks
        // after this activity is destroyed.
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    companion object
}
