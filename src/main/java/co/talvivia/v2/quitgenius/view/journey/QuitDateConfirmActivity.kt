/*
 * Binds QuitDateConfirmViewModel to the confirmation layout and turns the view model's events into
 * navigation. Each ConfirmAction either opens one follow-up check-in activity and closes this
 * screen, or simply closes it; events of any other type leave the screen open.
 */
package co.talvivia.v2.quitgenius.view.journey

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ActivityQuitdateConfirmBinding
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.journey.QuitDateConfirmViewModel
import co.talvivia.v2.quitgenius.modelview.journey.QuitDateConfirmViewModel.ConfirmAction
import co.talvivia.v2.quitgenius.view.checkin.PostQuitDateSmokeNo28DaysActivity
import co.talvivia.v2.quitgenius.view.checkin.PostQuitDateSmokeNo84DaysActivity
import co.talvivia.v2.quitgenius.view.checkin.PostQuitDateSmokeNoAnswerActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks on the quit date whether the user has quit; a confirmed quit records the check-in and
 * opens the screen that matches its result.
 */
@AndroidEntryPoint
class QuitDateConfirmActivity : Hilt_QuitDateConfirmActivity() {

    private val viewModel: QuitDateConfirmViewModel by viewModels()
    private val viewBinding: ActivityQuitdateConfirmBinding by bindContentView(R.layout.activity_quitdate_confirm)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewModel = viewModel
        viewModel.events.observe(this, this::onNavigationEvent)
    }

    override fun onNavigationEvent(event: ViewModelEvent) {
        // The check-in results open the same screens as a check-in started from a notification.
        val next = when (event) {
            // The three named actions must stay above the is ConfirmAction branch, which sends any
            // other action to a plain finish with no new screen; an event that is not a
            // ConfirmAction returns at once without finishing.
            ConfirmAction.ConfirmDismiss -> PostQuitDateSmokeNoAnswerActivity::class.java
            ConfirmAction.ConfirmSaved -> PostQuitDateSmokeNo28DaysActivity::class.java
            ConfirmAction.ConfirmBack -> PostQuitDateSmokeNo84DaysActivity::class.java
            is ConfirmAction -> null
            else -> return
        }
        // The next screen is started before finish so that it replaces this one; when next is
        // null, only finish runs.
        next?.let { startActivity(Intent(this, it)) }
        finish()
    }
}
