/*
 * Serializable confirmation origins, each with a title resource.
 */
package ai.talvivia.pelago.feature.careconnect.presentation.shared.model

import kotlinx.serialization.Serializable

@Serializable
enum class ConfirmationSource(val title: Int, val subtitle: Int?) {
    Cancellation(
        title = 2132017464,
        subtitle = 2132017463
    ),
    /**
     * Scheduling has no subtitle, so readers of subtitle must handle null.
     */
    Scheduling(
        title = 2132017437,
        subtitle = null
    )
}
