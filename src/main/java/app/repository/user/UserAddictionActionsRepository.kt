/*
 * Singleton repository injected with a preferences DataStore, which it exposes as dataStore.
 */
package app.repository.user

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserAddictionActionsRepository
@Inject
constructor(val dataStore: DataStore<Preferences>)
