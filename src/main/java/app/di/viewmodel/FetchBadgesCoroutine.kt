/*
 * Loads all badges off the main thread and publishes them as item view models. A click event is
 * sent first, and a loading-finished event follows whether the load succeeded or failed. A failure
 * is logged and leaves the published list untouched.
 */
package app.di.viewmodel

import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.model.stats.Badge
import co.talvivia.v2.quitgenius.modelview.progress.BadgeItemViewModel
import co.talvivia.v2.quitgenius.modelview.progress.BadgesViewModel
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchBadges(model: BadgesViewModel) {
    var badges: kotlin.collections.List<Badge>?
    try {
        model.sendEvent(BaseViewModel2.Events.ButtonClickedEvent)
        badges = withContext(Dispatchers.IO) { model.badgeRepository.getAll() }
    } catch (e: Exception) {
        Logger.exception(e)
        // Null marks the failure, so the filtering and publishing below are skipped.
        badges = null
    }
    model.sendEvent(BaseViewModel2.Events.LoadingFinished)
    if (badges != null) {
        // The first badge is always shown, the others only once completed.
        val filtered: kotlin.collections.MutableList<Badge> = ArrayList()
        // For example, complete flags [false, false, true] keep the first and third badges; an
        // empty result publishes an empty list.
        badges.forEachIndexed { index: Int, badge: Badge ->
            if (index == 0 || badge.isComplete) filtered.add(badge)
        }
        val itemViewModels: kotlin.collections.MutableList<BadgeItemViewModel> = ArrayList(filtered.size)
        for (badge: Badge in filtered) {
            itemViewModels.add(BadgeItemViewModel(badge, false))
        }
        model.mutableBadges.value = itemViewModels
    }
}
