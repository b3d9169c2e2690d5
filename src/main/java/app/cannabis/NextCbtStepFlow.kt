/*
 * A cold flow that, on each collection, runs the upstream stage lists through a new
 * NextCbtStepCollector. Each stage list becomes one next-step pair, or null, for that collector.
 */
package app.cannabis

import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.view.home.cannabis.CannabisViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NextCbtStepFlow(
    val upstream: Flow<List<Stage>>,
    val viewModel: CannabisViewModel
) : Flow<Pair<Stage, Step>?> {
    override suspend fun collect(collector: FlowCollector<Pair<Stage, Step>?>) {
        upstream.collect(NextCbtStepCollector(collector, viewModel))
    }
}
