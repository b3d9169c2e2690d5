/*
 * After a successful delete response, removes the entry with the given id from the repository's
 * cache; a failed response leaves the cache unchanged.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.api.APIResponse

class DiaryDeleteOnSuccess(
    private val repository: ObnoVoRepository,
    val entryId: Long
) : (APIResponse) -> Unit {

    override fun invoke(p1: APIResponse) {
        if (p1.isSuccess) {
            repository.cache.removeItemsWhere(EntryIdMatcher(entryId))
        }
    }
}
