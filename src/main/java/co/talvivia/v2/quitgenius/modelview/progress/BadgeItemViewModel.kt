package co.talvivia.v2.quitgenius.modelview.progress

import co.talvivia.v2.quitgenius.R

import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.model.stats.Badge

class BadgeItemViewModel(
    badge: Badge,
    val highlighted: Boolean,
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

    sealed class BadgeItemAction : ViewModelEvent {
        object BadgeItemTap : BadgeItemAction()
    }
}
