/*
 * True when the pair's ValueEvent carries a non-null value.
 */
package app.callbacks2

import co.talvivia.v2.quitgenius.AppEvents

internal val hasValue = { pair: Pair<AppEvents.AppEvent.ValueEvent, Boolean> ->
    pair.first.value != null
}
