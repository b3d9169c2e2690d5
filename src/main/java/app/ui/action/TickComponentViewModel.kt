package app.ui.action

import androidx.databinding.ObservableBoolean
import component.ComponentItem

/**
 * A task row the member ticks off; a tap flips [ticked], then runs [onTick].
 */
class TickComponentViewModel(
    @JvmField val titleRes: Int,
    @JvmField val onTick: () -> Unit,
) : ComponentItem {

    override fun viewType(): Int = 2

    @JvmField val ticked = ObservableBoolean(false)
}
