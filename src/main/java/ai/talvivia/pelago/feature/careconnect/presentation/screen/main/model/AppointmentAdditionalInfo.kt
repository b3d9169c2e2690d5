package ai.talvivia.pelago.feature.careconnect.presentation.screen.main.model

/**
 * Sealed class for additional information that can be displayed for an appointment
 */
sealed class AppointmentAdditionalInfo {
    /**
     * Checklist with a title and its item string resources
     */
    data class CallChecklist(
        val title: Int,
        val items: List<Int>
    ) : AppointmentAdditionalInfo()

    /**
     * Welcome call checklist made of text and subtext items
     */
    data class WelcomeCallChecklist(
        val items: List<TextWithSubtext>
    ) : AppointmentAdditionalInfo()
}
