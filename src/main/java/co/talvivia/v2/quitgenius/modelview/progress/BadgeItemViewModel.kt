package co.talvivia.v2.quitgenius.modelview.progress

import co.talvivia.v2.quitgenius.R

import androidx.databinding.ObservableBoolean
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.model.stats.Badge

class BadgeItemViewModel(
    badge: Badge,
    val highlighted: Boolean = false,
) : BaseViewModel2<BadgeItemViewModel.BadgeItemAction>() {
    val title: String = badge.title
    val description: String = badge.description
    val iconUrl: String = badge.iconUrl
    val progress: Int = badge.progress
    val complete: Boolean = badge.isComplete

    /**
     * Zero means no background attribute; only highlighted items get the selectable ripple.
     */
    val backgroundResId = if (highlighted) android.R.attr.selectableItemBackground else 0

    /**
     * Shows the raw progress value with a percent sign, e.g. 40 becomes "40%".
     */
    val progressText = "$progress%"

    /**
     * Foreground over the tile: clear for an earned badge, a light veil over one still in progress.
     */
    val color: Int = if (complete) 0 else 0x66FFFFFF

    /** The tile shows while this is set. */
    val visible = ObservableBoolean(true)

    sealed class BadgeItemAction : ViewModelEvent {
        object BadgeItemTap : BadgeItemAction()
    }
}
