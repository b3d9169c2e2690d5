/*
 * Immutable company record with an id, a name, quit criteria and three boolean options.
 */
package co.talvivia.v2.quitgenius.model.b2b

data class Company(
    val id: Int,
    val name: String,
    val quitCriteria: String,
    val isUsingCoDevice: Boolean,
    val isUsingFinancialIncentives: Boolean,
    val isUsingNRT: Boolean,
) {

}
