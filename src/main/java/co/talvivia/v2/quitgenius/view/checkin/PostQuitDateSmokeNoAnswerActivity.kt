/*
 * Hosts a data-bound screen driven by its view model through events. onCreate binds the view
 * model, tints the status bar and routes its events to onNavigationEvent. Back and share are
 * forwarded to the view model, and the share or close event that comes back is what shares a file
 * or finishes the activity.
 */
package co.talvivia.v2.quitgenius.view.checkin

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNoAnswerViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PostQuitDateSmokeNoAnswerBinding
import app.mvvm.ViewModelEvent
import app.download.ShareHelper
import app.ui.ColorUtils

@AndroidEntryPoint
class PostQuitDateSmokeNoAnswerActivity : Hilt_PostQuitDateSmokeNoAnswerActivity() {

    private val viewModelLazy = viewModels<PostQuitDateSmokeNoAnswerViewModel>()
    private val viewModel get() = viewModelLazy.value
    private val viewBindingLazy = bindContentView<PostQuitDateSmokeNoAnswerBinding>(
        R.layout.activity_post_quit_smoke_no_answer)
    private val viewBinding get() = viewBindingLazy.value


    companion object {}

    /**
     * super is not called, so pressing back does not finish the activity here; it sets RESULT_OK
     * and leaves closing to the view model.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        viewModel.doClose(null);
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        viewBinding.viewModel = viewModel
        // Enabled on the same layout that doShare hands to the view model for sharing.
        viewBinding.postQuitDateSmokeNoAnswerLayout.isDrawingCacheEnabled = true;
        // The color is read once at creation, so later changes to backgroundColor do not retint
        // the status bar.
        ColorUtils.applyStatusBarColor(window, viewModel.backgroundColor.get())
        viewModel.events.observe(this) { event ->
            onNavigationEvent(event)
        }
    }

    override fun onNavigationEvent(event: ViewModelEvent) {
        when (event) {
            is PostQuitDateSmokeNoAnswerViewModel.Event.ShareEvent -> {
                ShareHelper.shareFile(this, event.file, event.text)
            }
            else -> {
                // Any event other than share or close is ignored.
                if (event == PostQuitDateSmokeNoAnswerViewModel.Event.CloseEvent) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }


    @Suppress("UNUSED_PARAMETER")
    fun doShare(view: View) {
        viewModel.doShare(viewBinding.postQuitDateSmokeNoAnswerLayout)
    }

}
