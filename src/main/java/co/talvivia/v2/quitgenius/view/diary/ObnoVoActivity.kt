/*
 * Runs the diary entry screen. createIntent packs two flags and a start source into extras, the
 * lazy properties read the flags back, and the view model drives the screen through events. A
 * CloseScreen event or a back press decides whether finishing should lead on to the post-quit-date
 * follow-up screen, and onDestroy opens that screen only once the activity is really finishing.
 */
package co.talvivia.v2.quitgenius.view.diary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoViewModel
import co.talvivia.v2.quitgenius.view.checkin.PostQuitDateSmokeYesAnswerActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ObnoVoBinding
import talvobex.DismissCallback
import app.journey.ui.RateAppDialog
import app.mvvm.ViewModelEvent

@AndroidEntryPoint
class ObnoVoActivity : Hilt_ObnoVoActivity() {
    private val viewBinding by bindContentView<ObnoVoBinding>(R.layout.activity_smoking_diary)

    private val viewModel by viewModels<ObnoVoViewModel>()
    val isPostQuitDate: Boolean by lazy {
        // A missing extra or a value that is not a Boolean yields false, and the intent is read
        // only on first access.
        intent?.extras?.get("isPostQuitDate") as? Boolean ?: false
    }
    val isCravingDiary: Boolean by lazy {
        intent?.extras?.get("isCravingDiary") as? Boolean ?: false
    }
    /**
     * Back press clears this flag and CloseScreen events overwrite it; only onDestroy reads it.
     */
    var shouldNavigateOnDestroy = true

    companion object {
        fun createIntent(
            context: Context,
            isPostQuitDate: Boolean,
            isCravingDiary: Boolean,
            startedFrom: String,
        ): Intent {
            return Intent(context, ObnoVoActivity::class.java).apply {
                putExtra("isPostQuitDate", isPostQuitDate)
                putExtra("isCravingDiary", isCravingDiary)
                putExtra("startedFrom", startedFrom)
            }
        }
    }

    override fun onBackPressed() {
        // A back press opts out of the follow-up navigation before finishing.
        shouldNavigateOnDestroy = false
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewModel = viewModel
        viewModel.events.observe(this, ::eventReceived)
        lifecycle.addObserver(viewModel)
    }

    override fun onDestroy() {
        // isFinishing is false on configuration changes, so a rotation never launches the
        // follow-up. Example: with post-quit true and craving false, closing through a CloseScreen
        // event that carries true launches it, but a back press does not.
        if (isFinishing && !isCravingDiary && isPostQuitDate && shouldNavigateOnDestroy) {
            startActivity(Intent(this, PostQuitDateSmokeYesAnswerActivity::class.java))
        }
        super.onDestroy()
    }

    override fun eventReceived(event: ViewModelEvent) {
        when (event) {
            is ObnoVoViewModel.Event.CloseScreen -> {
                shouldNavigateOnDestroy = event.shouldNavigateOnDestroy
                finish()
            }
            is ObnoVoViewModel.Event.ShowRateDialog -> {
                RateAppDialog(this, viewModel.rateAppUseCase, DismissCallback(this)).show()
            }
        }
    }
}
