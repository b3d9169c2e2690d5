/*
 * Keeps the tick row's text and icon resources and its tick state. The state is one
 * ObservableBoolean exposed under two names, ticked and checked, so a change made through either
 * name shows in every binding of both.
 */
package app.ui.action

import androidx.databinding.ObservableBoolean
import app.view.listeners.ViewClickListener
import co.talvivia.v2.quitgenius.R
import component.ComponentItem

/**
 * A task row the member ticks off; a tap flips [ticked], then runs [onTick]. Tick tasks are
 * medication tasks, so the row shows the pill image unless another icon is given.
 */
class TickComponentViewModel(
    @JvmField val titleRes: Int,
    @JvmField val subtitleRes: Int = R.string.empty_string,
    @JvmField val iconRes: Int = R.drawable.img_pill,
    @JvmField val onTick: () -> Unit,
) : ComponentItem {

    override fun viewType(): Int = 2

    /**
     * Every new model starts unticked.
     */
    @JvmField val ticked = ObservableBoolean(false)

    /** The radio button's state; the same field as [ticked]. */
    @JvmField val checked: ObservableBoolean = ticked

    @JvmField val tickListener = ViewClickListener(this, 7)
}
