/*
 * Shows smoke-free statistics from a data-bound layout and turns them into a shareable JPEG.
 * setComponentProfileSmokeFreeStatisticsViewModel stores the model, observes its events and binds
 * it. A ShareRequest event hides group, draws rootLayout into a bitmap and writes it to the app's
 * external pictures directory. It then posts ShareContent with a formatted message and the file
 * path, followed by Close. The same observer receives Close and shows group again.
 */
package co.talvivia.v2.quitgenius.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Environment
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.progress.ComponentSmokeFreeStatsViewModel
import androidx.core.content.ContextCompat
import app.databinding.SmokeFreeStatsBinding
import logging.Logger
import app.ui.ColorUtils
import java.io.File
import java.io.FileOutputStream
import java.text.MessageFormat

class SmokeFreeStatsComponent(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var viewModel: ComponentSmokeFreeStatsViewModel
    lateinit var binding: SmokeFreeStatsBinding

    init {
        // In the layout editor the layout is inflated without data binding, so binding stays
        // uninitialized and the tinting is skipped.
        if (isInEditMode) {
            View.inflate(context, R.layout.component_progress_smoke_free_statistics, this)
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_progress_smoke_free_statistics, this, true)
            // The array holds start, top, end and bottom drawables, with null where none is set.
            // Null entries are filtered out before tinting.
            val shareBtnDrawables: Array<Drawable?> = binding.secondaryButton.getCompoundDrawablesRelative()
            val color = ContextCompat.getColor(context, R.color.colorTitleDarkGray)
            shareBtnDrawables
                .filterNotNull()
                .forEach {
                    ColorUtils.tintDrawable(it, color)
                }

        }
    }

    fun setComponentProfileSmokeFreeStatisticsViewModel(componentProfileSmokeFreeStatisticsViewModel: ComponentSmokeFreeStatsViewModel) {
        viewModel = componentProfileSmokeFreeStatisticsViewModel

        // Events are only observed when a lifecycle owner is found. Without one, share requests
        // are never handled.
        findViewTreeLifecycleOwner()?.let {
            viewModel.events.observe(it, Observer(::eventReceived))
        }

        binding.statsViewModel = componentProfileSmokeFreeStatisticsViewModel

    }

    private fun eventReceived(event: ComponentSmokeFreeStatsViewModel.ShareViewState) {

        when (event) {
            is ComponentSmokeFreeStatsViewModel.ShareViewState.ShareRequest -> {

                // INVISIBLE rather than GONE keeps the layout's size, so the measured dimensions
                // used for the bitmap stay the same while the group is left out of the drawing.
                binding.group.visibility = View.INVISIBLE

                val viewGroup = binding.rootLayout

                try {
                    // Uses one fixed file name, so each share replaces the previous image.
                    val file = File(viewModel.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ProgressShare.jpg")

                    if (file.exists())
                        file.delete()

                    // The string resource's MessageFormat placeholders are filled with
                    // viewModel.lastDay.
                    val shareMessage = MessageFormat.format(viewModel.context.getString(R.string.profileSmokeFreeStatisticsShareMessage), viewModel.lastDay)

                    // The bitmap takes rootLayout's last measured size. A zero width or height
                    // makes createBitmap throw, and that exception ends up in the catch below.
                    val out = FileOutputStream(file)

                    // Render the statistics layout into a bitmap to share it as an image
                    val bitmap = Bitmap.createBitmap(viewGroup.measuredWidth, viewGroup.measuredHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)

                    viewGroup.draw(canvas)

                    // JPEG quality is 95 on the 0–100 scale.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)

                    out.close()

                    // ShareContent is posted before the finally block posts Close.
                    viewModel.postEvent(ComponentSmokeFreeStatsViewModel.ShareViewState.ShareContent(shareMessage, file.absolutePath))

                } catch (e: Exception) {
                    Logger.logException(e)
                } finally {
                    // The finally block runs after success or failure, so group is always restored
                    // through the Close branch below.
                    viewModel.postEvent(ComponentSmokeFreeStatsViewModel.ShareViewState.Close)
                }
            }
            is ComponentSmokeFreeStatsViewModel.ShareViewState.Close -> {
                binding.group.visibility = View.VISIBLE
            }
            else -> {}
        }
    }
}
