/*
 * Immutable record of a specialist's id, name and role, with three optional text fields defaulting
 * to null and two nested enums.
 */
package ai.talvivia.pelago.feature.usermanagement.domain.model

/**
 * As a data class, equality, hashing and copy cover all six constructor properties, including the
 * nullable ones.
 */
data class CareSpecialist(
    val id: String,
    val name: String,
    val role: Role,
    val bio: String? = null,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
) {
    enum class Role {
        Coach,
        Counselor,
        SupportSpecialist,
        Practitioner,
        CareSpecialist
    }

    enum class ContactMethod {
        Chat,
        Email,
        Call
    }
}
