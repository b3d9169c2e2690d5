/*
 * Merges a received Step into the repository cache, then publishes the cache's list on the
 * repository channel.
 */
package repository.customisation

import co.talvivia.v2.quitgenius.model.journey.Customisation
import logging.Logger

internal class StepReceivedHandler(
    private val repository: BaseCustomisationRepository<*, *, *, *>
) : suspend (Customisation.Step) -> Unit {
    override suspend operator fun invoke(customisation: Customisation.Step) {
        Logger.log("received journey Step customisation from AppSync", null)
        repository.cache.run {
            items
                .removeAll {
                    it is Customisation.Step && it.id == customisation.id
                }
            addItem(customisation)
            repository.channel.emit(toList())
        }
    }
}
