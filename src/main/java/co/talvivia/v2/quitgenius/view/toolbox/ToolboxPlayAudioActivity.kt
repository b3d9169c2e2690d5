/*
 * Plays a toolbox tool's audio. The window is laid out edge to edge under a transparent status
 * bar, the injected multimedia service is bound to the player view, and the player's position
 * drives a progress bar. The view model is set on the binding, registered for lifecycle events,
 * and its events are observed. Callers open the screen through createIntent or with an intent
 * carrying the same toolId and promptIndex extras.
 */
package co.talvivia.v2.quitgenius.view.toolbox

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ProgressBar
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.toolbox.ToolboxPlayAudioViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolboxPlayAudioBinding
import app.download.DialogUtils
import androidx.core.view.WindowCompat
import javax.inject.Inject
import app.service.MultimediaService
import app.ui.ColorUtils
import app.mvvm.ViewModelEvent

@AndroidEntryPoint
class ToolboxPlayAudioActivity : Hilt_ToolboxPlayAudioActivity() {

    /**
     * Hilt fills this during super.onCreate, so nothing may read it before that call.
     */
    @Inject
    lateinit var multimediaService: MultimediaService

    private val viewBinding = bindContentView<ToolboxPlayAudioBinding>(R.layout.activity_toolbox_play_audio)
    private val binding get() = viewBinding.value
    private val viewModel by viewModels<ToolboxPlayAudioViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        ColorUtils.applyStatusBarColor(window, Color.TRANSPARENT)

        multimediaService.bindPlayerView(binding.player)
        val progressBar = binding.root.findViewById<ProgressBar>(R.id.progressBar)

        binding.viewModel = viewModel
        // The reported position, converted with toInt, becomes the bar's progress; the listener's
        // second value is ignored.
        binding.player.setProgressUpdateListener { position, _ ->
            progressBar.progress = position.toInt()
        }
        // From here on the view model receives this activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        // Failed events show an error dialog here; every other event, the base loading events included, goes to handleEvent.
        viewModel.events.observe(this) { event: ViewModelEvent ->
            when (event) {
                is ToolboxPlayAudioViewModel.PlayAudioState.Failed ->
                    DialogUtils.showMessageDialog(this, event.message, getString(R.string.dialogErrorTitle))
                else -> handleEvent(event)
            }
        }
    }

    companion object {
        // Same extras as a tool picked from the toolbox; the prompt index is the tool's place in
        // the home prompt.
        fun createIntent(context: Context?, toolId: Int, promptIndex: Int): Intent =
            Intent(context, ToolboxPlayAudioActivity::class.java)
                .putExtra("toolId", toolId)
                .putExtra("promptIndex", promptIndex)
    }
}
