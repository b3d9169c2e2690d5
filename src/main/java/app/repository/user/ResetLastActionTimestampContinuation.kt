/*
 * Deletes the last-action timestamp from the mutable preferences, so readers of that key then find
 * it absent.
 */
package app.repository.user

import androidx.datastore.preferences.core.MutablePreferences
import app.preferences.PreferenceKeys

class ResetLastActionTimestampContinuation(
    private val mutablePreferences: MutablePreferences
) {
    fun invokeSuspend(): Any {
        mutablePreferences.remove(PreferenceKeys.lastActionCompletedKey)
        return Unit
    }
}
