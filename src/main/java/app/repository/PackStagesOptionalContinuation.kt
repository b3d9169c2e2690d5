/*
 * Flags every fetched stage as an optional pack before caching and saving, so the cached and saved
 * stages both carry the flag.
 */
package app.repository

import co.talvivia.v2.quitgenius.model.journey.Stage

class PackStagesOptionalContinuation(val repository: PackRepository) {
    operator fun invoke(stages: List<Stage>) {
        stages.forEach { it.isOptionalPack = true }
        repository.cache.replaceItems(stages)
        repository.saveStagesAndDownload(stages)
    }
}
