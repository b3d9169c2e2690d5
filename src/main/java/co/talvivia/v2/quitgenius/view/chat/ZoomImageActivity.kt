/*
 * Shows a full-screen zoomable image loaded by Picasso from the "imageUrl" string extra, with a
 * black status bar.
 */
package co.talvivia.v2.quitgenius.view.chat

import ai.talvivia.common.base.QGActivity
import android.os.Bundle
import app.databinding.ZoomImageBinding
import app.ui.ColorUtils
import androidx.core.content.ContextCompat
import co.talvivia.v2.quitgenius.R
import com.squareup.picasso.Picasso

class ZoomImageActivity : QGActivity()  {

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.applyStatusBarColor(window, ContextCompat.getColor(this, R.color.palette_black))

        val binding = ZoomImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url: String? = intent?.extras?.getString("imageUrl")
        // The null callback means load success or failure is not reported back to this activity.
        Picasso.get().load(url).into(binding.photoView, null)
    }
}
