package co.talvivia.v2.quitgenius.model.registration.shared

/**
 * Through the auth items, we can sign up with email or phone
 */
enum class AuthType {
    /**
     * Order is the declared ordinal, so reordering changes ordinal values.
     */
    Email,
    PhoneNumber
}
