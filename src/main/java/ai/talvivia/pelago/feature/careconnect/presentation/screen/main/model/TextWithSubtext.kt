package ai.talvivia.pelago.feature.careconnect.presentation.screen.main.model

/**
 * Data class to hold text and subtext resources
 */
data class TextWithSubtext(
    val textResId: Int,
    val subtextResId: Int
)
