/*
 * Pairs a US state's name with its abbreviation; equality as a data class compares both.
 */
package co.talvivia.v2.quitgenius.model

data class USState(
    val name: String,
    val abbreviation: String
)
