/*
 * Shows the 28-day "no smoking" check-in result and lets the user share it or close it. Button and
 * back presses go to the view model, which answers with navigation events. A ShareEvent is passed
 * to ShareHelper with its file and text, and a CloseEvent sets RESULT_OK and finishes. Both close
 * paths report RESULT_OK.
 */
package co.talvivia.v2.quitgenius.view.checkin

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.databinding.PostQuitDateSmokeNo28DaysBinding
import app.download.ShareHelper
import app.ui.ColorUtils
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNo28DaysViewModel
import co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNoAnswerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostQuitDateSmokeNo28DaysActivity : Hilt_PostQuitDateSmokeNo28DaysActivity() {

    private val viewBinding: PostQuitDateSmokeNo28DaysBinding by bindContentView(R.layout.activity_post_quit_smoke_no_answer_28_days)
    private val viewModel: PostQuitDateSmokeNo28DaysViewModel by viewModels()

    /**
     * Back does not finish directly. It sets RESULT_OK and asks the view model to close, and the
     * activity finishes only when a CloseEvent comes back.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        viewModel.doClose(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.viewModel = viewModel
        // The drawing cache is enabled on the same layout that doShare hands to the view model.
        @Suppress("DEPRECATION")
        viewBinding.postQuitDateSmokeNoAnswerLayout.isDrawingCacheEnabled = true
        viewModel.events.observe(this, this::onNavigationEvent)

        // The color is read once at creation, so later changes to backgroundColor do not reach the
        // status bar.
        ColorUtils.applyStatusBarColor(window, viewModel.backgroundColor.get())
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
     * The View argument is ignored, and the shared layout is always
     * postQuitDateSmokeNoAnswerLayout.
     */
    fun doShare(view: View) {
        viewModel.doShare(viewBinding.postQuitDateSmokeNoAnswerLayout)
    }
}
