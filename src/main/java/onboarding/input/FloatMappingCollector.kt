/*
 * Parses each upstream string and emits one float downstream for every string received.
 */
package onboarding.input

import kotlinx.coroutines.flow.FlowCollector

internal class FloatMappingCollector(
    private val collector: FlowCollector<Float>,
    ) : FlowCollector<String> {
    // Non-numeric text is forwarded as -1
    override suspend fun emit(text: String) {
        // Commas are not converted here, so "1,5" emits -1 while "1.5" emits 1.5.
        val result = try {
            text.toFloat()
        } catch (e: NumberFormatException) {
            -1F
        }
        collector.emit(result)
    }
}
