package app.di.opioids

import androidx.datastore.preferences.core.Preferences
import app.preferences.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The id of the stage the user last started, read from the stored preferences; -1 when none was
 * started yet.
 */
fun DataStoreFlow(data: Flow<Preferences>): Flow<Int> =
    data.map { it[PreferenceKeys.lastStageStartedKey] ?: -1 }
