/*
 * Data-bound wrapper that inflates component_stats_quit_date into itself and forwards a
 * ComponentStatsQuitDateViewModel to the binding. It observes no LiveData of its own.
 */
package co.talvivia.v2.quitgenius.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.progress.ComponentStatsQuitDateViewModel
import app.databinding.ComponentStatsQuitDateBinding

/**
 * attrs is non-nullable, so this view can only be built where an AttributeSet exists, such as
 * inflation from XML.
 */
class QuitDateStatsComponent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    lateinit var binding: ComponentStatsQuitDateBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_stats_quit_date, this, true)

    }

    fun setComponentQuitDateViewModel(componentProfileHeaderViewModel: ComponentStatsQuitDateViewModel) {
        binding.setComponentModel(componentProfileHeaderViewModel)
    }
}
