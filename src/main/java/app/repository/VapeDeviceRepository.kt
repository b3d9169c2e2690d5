/*
 * Serves vape devices from a shared in-memory ItemList and refetches from the API when the list is
 * empty or a refresh is requested. Each refetch maps the response, puts one device per custom tag
 * stored in DataStore preferences at the front, and replaces the cache wholesale. A mutex
 * serialises getAll, so concurrent callers run one fetch-and-replace at a time.
 */
package app.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.collection.ItemList
import logging.Logger
import app.network.QuitGeniusApi
import app.preferences.PreferenceKeys
import co.talvivia.v2.quitgenius.model.VapeDevice
import co.talvivia.v2.quitgenius.model.api.APIVapeDevicesResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VapeDeviceRepository @Inject constructor(
    private val quitGeniusApi: QuitGeniusApi,
    val cache: @JvmSuppressWildcards ItemList<VapeDevice>,
    val dataStore: DataStore<Preferences>
) {
    private val mutex = Mutex()
    private val tagSetFlow = TagSetFlow(dataStore.data)


    suspend fun getAll(refresh: Boolean): List<VapeDevice> {
        // Guards the cache so concurrent callers trigger only one fetch-and-replace at a time.
        // Every return path unlocks through the finally block below, including exceptions and
        // cancellation.
        mutex.lock()
        try {
        // Cached data is reused only when it is non-empty, so an empty result causes a refetch on
        // every call even without refresh.
        if (!cache.isEmpty() && !refresh) {
            return cache.toList()
        }
        // A failing call is logged and replaced by an empty response, so the cache then holds only
        // the tag devices and no error reaches the caller. isSuccess is not checked.
        val response = try {
            quitGeniusApi.getVapeDevices()
        } catch (error: Throwable) {
            Logger.log(error)
            APIVapeDevicesResponse(isSuccess = false, vapeDevices = emptyList())
        }
        val list = (response.vapeDevices ?: emptyList())
            .map(VapeDeviceEntityMapper::toVapeDevice)
            .toMutableList()
        // Insert tag devices at head.
        tagSetFlow.first().forEach { tag ->
            list.add(0, VapeDevice(tag))
        }
        // Each tag was inserted at index 0, so tags precede API devices in reverse set order; for
        // example, tags A then B give B, A, then the API devices.
        cache.replaceItems(list)
        return cache.toList()
        } finally {
            mutex.unlock()
        }
    }

    /**
     * An empty cache makes the next getAll fetch whatever refresh is.
     */
    fun clearCache() = cache.clear()

    /**
     * Exposes the stored custom device names as a set. tagSetFlow.first() reads the current
     * preferences snapshot once per fetch.
     */
    private class TagSetFlow(
        private val source: Flow<Preferences>
    ) : Flow<Set<String>> {
        override suspend fun collect(collector: FlowCollector<Set<String>>) {
            source.collect(TagSetCollector(collector))
        }

        private class TagSetCollector(
            private val downstream: FlowCollector<Set<String>>
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                // A missing preference yields an empty set, so no tag devices are added.
                downstream.emit(value[PreferenceKeys.customVapeDevicesKey] ?: emptySet())
            }
        }
    }

    private object VapeDeviceEntityMapper {
        fun toVapeDevice(entity: APIVapeDevicesResponse.APIVapeDevice): VapeDevice {
            // A missing name becomes an empty string and a missing pod list becomes an empty list.
            return VapeDevice(
                name = entity.name ?: "",
                pods = (entity.pods ?: emptyList()).map(VapePodEntityMapper::toVapePod)
            )
        }
    }

    private object VapePodEntityMapper {
        fun toVapePod(entity: APIVapeDevicesResponse.APIVapePod): VapeDevice.VapePod {
            return VapeDevice.VapePod(
                volume = entity.volumePerPod,
                nicotineStrength = entity.nicotineStrength,
            )
        }
    }
}
