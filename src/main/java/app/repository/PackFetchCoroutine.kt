/*
 * Requests the user packs for the addiction's substance from the API and emits that single result
 * into the given collector, suspending until downstream accepts it.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.api.APIUserPack
import co.talvivia.v2.quitgenius.model.user.Addiction
import kotlinx.coroutines.flow.FlowCollector

class PackFetchCoroutine(
    private val repository: PackRepository,
    private val addiction: Addiction,
) {
    suspend fun fetchInto(collector: FlowCollector<APIUserPack>) {
        val apiUserPack = repository.quitGeniusApi.getUserPacks(addiction.substance)
        collector.emit(apiUserPack)
    }
}
