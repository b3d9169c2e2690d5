/*
 * Function object for an Rx chain that writes fetched diary entries into an ItemList cache.
 */
package app.repository

import app.collection.ItemList
import co.talvivia.v2.quitgenius.model.diary.DiaryEntry
import io.reactivex.Single

/**
 * Replaces the cached diary entries with the fetched ones and emits a copy of the cache.
 */
class CacheUpdateFunction(private val cache: ItemList<DiaryEntry>) : (List<DiaryEntry>) -> Single<List<DiaryEntry>> {
    override fun invoke(entries: List<DiaryEntry>): Single<List<DiaryEntry>> {
        cache.replaceItems(entries)
        // The Single carries toList() of the cache, not the input list, so callers see what the
        // cache holds after replaceItems.
        return Single.just(cache.toList())
    }
}
