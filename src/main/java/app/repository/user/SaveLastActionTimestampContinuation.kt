/*
 * Writes the current epoch-millisecond time as the last-action timestamp into the mutable
 * preferences, replacing any earlier value.
 */
package app.repository.user

import androidx.datastore.preferences.core.MutablePreferences
import app.preferences.PreferenceKeys
import java.util.Date

class SaveLastActionTimestampContinuation(
    private val mutablePreferences: MutablePreferences
) {
    fun invokeSuspend(): Any {
        mutablePreferences[PreferenceKeys.lastActionCompletedKey] = Date().time
        return Unit
    }
}
