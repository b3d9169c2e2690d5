/*
 * Wraps a flow of full statuses and re-emits only each item's status field, passing null through
 * wherever the source emits null.
 */
package app.onboarding

import co.talvivia.v2.quitgenius.model.belnenex.BelneNexStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStatusFlow(private val flow: Flow<BelneNexStatus?>): Flow<BelneNexStatus.Status?> {

    override suspend fun collect(collector: FlowCollector<BelneNexStatus.Status?>) {
        flow.collect { collector.emit(it?.status) }
    }

}
