/*
 * Reads the visibility flag, the second half of an event pair.
 */
package app.callbacks2

import co.talvivia.v2.quitgenius.AppEvents

internal val isVisible = { pair: Pair<AppEvents.AppEvent.ValueEvent, Boolean> -> pair.second }
