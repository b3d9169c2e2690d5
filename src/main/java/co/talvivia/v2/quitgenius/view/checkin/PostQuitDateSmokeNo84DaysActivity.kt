/*
 * Shows the 84-day "no smoking" check-in result using the shared
 * PostQuitDateSmokeNoAnswerViewModel, with a fixed pink status bar. Sharing passes the result
 * layout to the view model, and ShareEvent is forwarded to ShareHelper. Closing by back press or
 * by CloseEvent sets RESULT_OK, and only the CloseEvent path finishes the activity here.
 */
package co.talvivia.v2.quitgenius.view.checkin

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.databinding.PostQuitDateSmokeNo84DaysBinding
import app.download.ShareHelper
import app.ui.ColorUtils
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNoAnswerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostQuitDateSmokeNo84DaysActivity : Hilt_PostQuitDateSmokeNo84DaysActivity() {

    private val viewModel: PostQuitDateSmokeNoAnswerViewModel by viewModels()
    private val viewBinding: PostQuitDateSmokeNo84DaysBinding by bindContentView(R.layout.activity_post_quit_smoke_no_answer_84_days)

    /**
     * This sets RESULT_OK and then defers finishing to the view model's close, which ends in a
     * CloseEvent handled below.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        viewModel.doClose(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewModel = viewModel
        @Suppress("DEPRECATION")
        viewBinding.postQuitDateSmokeNoAnswerLayout.isDrawingCacheEnabled = true
        ColorUtils.apply {
            applyStatusBarColor(window, parseHexColor("#F6DEE1"))
        }
        // The flag is set before subscribing to events, so it is already in place when the first
        // event is delivered.
        viewModel.shouldDeleteCountEvent = true
        viewModel.events.observe(this, this::onNavigationEvent)
    }

    override fun onNavigationEvent(event: ViewModelEvent) {
        if (event is PostQuitDateSmokeNoAnswerViewModel.Event.ShareEvent) {
            ShareHelper.shareFile(this, event.file, event.text)
        } else if (event == PostQuitDateSmokeNoAnswerViewModel.Event.CloseEvent) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * The clicked View is unused, and the captured layout is the same one with its drawing cache
     * enabled in onCreate.
     */
    fun doShare(view: View) {
        viewModel.doShare(viewBinding.postQuitDateSmokeNoAnswerLayout)
    }
}
