/*
 * Turns a flow of strings into floats; each collect re-collects upstream through a fresh
 * FloatMappingCollector.
 */
package onboarding.input

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FloatFlowMapper(
    private val upstream: Flow<String>,
    ) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(FloatMappingCollector(collector))
    }
}
