/*
 * Keeps diary entries in an in-memory ItemList backed by the API, and stores a record in the
 * database for later sync when an upload fails. Reads serve the cache once it has items and
 * otherwise fetch from the API. Adding uploads one entry, stamps it with the server id and
 * rebuilds the cache in date order. DiaryEntryMapper converts entries to the API shape for both
 * single and batch uploads.
 */
package app.repository

import app.analytics2.MoneySpentEventMapper
import app.collection.ItemList
import app.entity.SyncItemEntity
import app.network.QuitGeniusApi
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import co.talvivia.v2.quitgenius.model.api.user.APIDiaryItem
import co.talvivia.v2.quitgenius.model.api.user.APIObnoVoAddResponse
import co.talvivia.v2.quitgenius.model.diary.DiaryEntry
import io.reactivex.Single
import kotlin.random.Random
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObnoVoRepository @Inject constructor(
    @JvmField val quitGeniusApi: QuitGeniusApi,
    val cache: ItemList<DiaryEntry>,
    quitGeniusDatabase: QuitGeniusDatabase
) {

    companion object {
        /**
         * The API is called only while the cache is empty; once anything is cached, later calls
         * return the cached items without refreshing.
         */
        fun pendingEntriesSync(repository: ObnoVoRepository): Single<List<DiaryEntry>> {
            return if (repository.cache.isEmpty()) {
                val updateFunction = CacheUpdateFunction(repository.cache)
                repository.quitGeniusApi.getObnoVo(200)
                    .map(DiaryResponseMapper)
                    .flatMap(updateFunction)
            } else {
                Single.just(repository.cache.toList())
            }
        }
    }

    private val diaryDao = quitGeniusDatabase.getRecordDao()

    fun getDiaryEntries(): Single<List<DiaryEntry>> = pendingEntriesSync(this)

    fun add(entry: DiaryEntry): Single<Int> {
        // The call runs synchronously inside fromCallable. A null body throws from !!, and that
        // error, like any network error, leads to the fallback below.
        val sizeSingle = Single.fromCallable { quitGeniusApi.addDiaryEntry(DiaryEntryMapper.toApiItem(entry)).execute().body()!! }
            .map { it: APIObnoVoAddResponse ->
                val currentList = cache.toList().toMutableList()
                entry.id = it.id.toLong()
                currentList.add(0, entry)
                if (currentList.size > 1) {
                    // Newest first: an entry dated earlier than the existing ones moves back from
                    // index 0 to its place in the order.
                    currentList.sortWith(DiaryDateComparator<DiaryEntry>())
                }
                cache.replaceItems(currentList)
                currentList
            }
            .map(DiaryListSizeFunction)
        // Built now, but the record is written only if the upload fails.
        val syncCompletable = diaryDao.insert(
            SyncItemEntity(
                7,
                Random.nextInt(),
                MoneySpentEventMapper.userInfoFormatter.toJson(entry)
            )
        )
        // When the upload fails, store the sync record and then emit the cache size taken here plus the new entry
        val afterSync = syncCompletable.andThen(Single.just(cache.items.size + 1))
        return sizeSingle.onErrorResumeNext(afterSync)
    }

    object DiaryEntryMapper {
        fun toApiItem(model: DiaryEntry): APIDiaryItem = APIDiaryItem(
            model.dateTime.time / 1000,
            model.type,
            model.cigarettes,
            model.sessions,
            if (model.podComplete == true) 1 else 0,
            model.reasons,
            model.mood,
            model.cravingIntensity,
            model.coLevel
        )

    }

    /**
     * Sends all mapped entries in one batch call and leaves the cache untouched.
     */
    suspend fun uploadEntries(list: List<DiaryEntry>) {
        val apiList = list.map { DiaryEntryMapper.toApiItem(it) }
        quitGeniusApi.addDiaryEntries(apiList)
    }

    fun clearCache() = cache.clear()

    object DiaryListSizeFunction : (List<DiaryEntry>) -> Int {
        override fun invoke(it: List<DiaryEntry>): Int = it.size
    }


}
