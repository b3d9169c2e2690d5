/*
 * Merges a received Stage into the repository cache, then publishes the cache's list on the
 * repository channel.
 */
package repository.customisation

import co.talvivia.v2.quitgenius.model.journey.Customisation
import logging.Logger

internal class StageReceivedHandler(
    private val repository: BaseCustomisationRepository<*, *, *, *>
) : suspend (Customisation.Stage) -> Unit {
    override suspend operator fun invoke(customisation: Customisation.Stage) {
        Logger.log("received journey Stage customisation from AppSync", null)
        repository.cache.run {
            items
                .removeAll {
                    it is Customisation.Stage && it.id == customisation.id
                }
            addItem(customisation)
            repository.channel.emit(toList())
        }
    }
}
