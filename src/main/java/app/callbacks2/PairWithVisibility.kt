/*
 * Pairs an event, cast to ValueEvent (throws otherwise), with visibility.
 */
package app.callbacks2

import co.talvivia.v2.quitgenius.AppEvents

internal val pairWithVisibility = { event: AppEvents.AppEvent, isVisible: Boolean ->
    Pair(event as AppEvents.AppEvent.ValueEvent, isVisible)
}
