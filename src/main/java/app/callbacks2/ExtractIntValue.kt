/*
 * Takes the value from the pair's ValueEvent, throwing if it is null.
 */
package app.callbacks2

import co.talvivia.v2.quitgenius.AppEvents

internal val extractValue = { event: Pair<AppEvents.AppEvent.ValueEvent, Boolean> ->
    event.first.value!!
}
