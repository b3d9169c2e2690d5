/*
 * Pairs a country with its calling code, with both held as plain strings.
 */
package co.talvivia.v2.quitgenius.model

data class CountryCallingCode(
    val country: String,
    val callingCode: String
)
