/*
 * Shows the video tool screen and logs analytics each time it is created. It looks up the craving
 * tool with the fixed id from the companion and, if one exists, logs that tool's technique with
 * its counter. The status bar takes the white background color, and tapping the close image ends
 * the activity.
 */
package co.talvivia.v2.quitgenius.view.toolbox

import android.os.Bundle
import co.talvivia.v2.quitgenius.R
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityToolboxPlayVideoBinding
import javax.inject.Inject
import app.repository.CravingToolRepository
import app.service.AnalyticsTracker
import app.ui.ColorUtils

@AndroidEntryPoint
class ToolboxPlayVideoActivity : Hilt_ToolboxPlayVideoActivity() {

    @Inject
    lateinit var cravingToolRepository: CravingToolRepository

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val craving = cravingToolRepository.getCravingTool(id)
        // When no tool is found, logging is skipped and the screen still opens.
        craving?.let {
            val quantity = cravingToolRepository.getCounter(it.id)
            analyticsService.logToolboxTechniqueStarted(it.technique, quantity)
        }
        ColorUtils.applyStatusBarColor(window, ContextCompat.getColor(this, R.color.colorBackgroundWhite))
        val binding = ActivityToolboxPlayVideoBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        binding.imageViewClose.setOnClickListener { finish() }
    }

    companion object {
        private const val id = 7
    }
}
