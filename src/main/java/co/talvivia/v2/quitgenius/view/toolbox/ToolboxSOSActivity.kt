/*
 * Shows the SOS toolbox screen full screen beneath a transparent status bar; tapping its image
 * view closes it.
 */
package co.talvivia.v2.quitgenius.view.toolbox

import android.graphics.Color
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityToolboxSosBinding
import app.ui.ColorUtils

@AndroidEntryPoint
class ToolboxSOSActivity : Hilt_ToolboxSOSActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags let the layout extend under the status bar while keeping insets stable, and
        // the transparent color set next depends on that.
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
        ColorUtils.applyStatusBarColor(window, Color.TRANSPARENT)

        val binding = ActivityToolboxSosBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        binding.imageView.setOnClickListener { finish() }
    }

    companion object
}
