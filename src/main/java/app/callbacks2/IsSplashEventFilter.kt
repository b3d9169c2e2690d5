/*
 * Keeps only app events that are ValueEvents, whatever their value.
 */
package app.callbacks2

import co.talvivia.v2.quitgenius.AppEvents

internal val isSplashEvent = { it: AppEvents.AppEvent ->
    it is AppEvents.AppEvent.ValueEvent
}
