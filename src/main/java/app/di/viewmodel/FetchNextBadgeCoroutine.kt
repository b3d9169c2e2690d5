/*
 * Fetches one badge from the repository on the IO dispatcher, with a click event before and a
 * loading-finished event after. On success it wraps the badge in a BadgeItemViewModel, registers
 * that as a child of the model and sets it as the view state. An exception is logged and nothing
 * is set.
 */
package app.di.viewmodel

import app.mvvm.BaseViewModel2
import co.talvivia.v2.quitgenius.model.stats.Badge
import co.talvivia.v2.quitgenius.modelview.progress.BadgeItemViewModel
import co.talvivia.v2.quitgenius.modelview.progress.ComponentBadgesViewModel
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchNextBadge(model: ComponentBadgesViewModel) {
    var badge: Badge?
    try {
        model.sendEvent(BaseViewModel2.Events.ButtonClickedEvent)
        badge = withContext(Dispatchers.IO) { model.badgeRepository.get() }
    } catch (e: Exception) {
        Logger.exception(e)
        badge = null
    }
    model.sendEvent(BaseViewModel2.Events.LoadingFinished)
    if (badge != null) {
        val badgeItemViewModel = BadgeItemViewModel(badge, true)
        model.registerChildViewModel(badgeItemViewModel)
        model.viewState.setValue(badgeItemViewModel)
    }
}
