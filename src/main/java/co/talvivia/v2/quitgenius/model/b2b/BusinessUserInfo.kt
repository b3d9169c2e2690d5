/*
 * Immutable value holding a business user's first name, last name and country.
 */
package co.talvivia.v2.quitgenius.model.b2b

data class BusinessUserInfo(
    val firstName: String,
    val lastName: String,
    val country: String
) {
}
