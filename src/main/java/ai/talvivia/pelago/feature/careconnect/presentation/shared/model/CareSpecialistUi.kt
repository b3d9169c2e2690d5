/*
 * Display data for one care specialist; the image URL may be null.
 */
package ai.talvivia.pelago.feature.careconnect.presentation.shared.model

data class CareSpecialistUi(
    val name: String,
    val imageUrl: String?,
    val roleLabelText: Int,
    val contactMethods: List<ContactMethodUi>,
    val bio: String
)
