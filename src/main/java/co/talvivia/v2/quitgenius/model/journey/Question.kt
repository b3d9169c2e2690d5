/*
 * Holds one journey question with its answer options, optional subtitle, required count, success
 * and failure messages, and tag.
 */
package co.talvivia.v2.quitgenius.model.journey

data class Question(
    val id: Int,
    val title: String,
    val subtitle: String? = null,
    val options: List<Option>,
    val required: Int? = null,
    val successMessage: String? = null,
    val failureMessage: String? = null,
    val tag: String? = null
)
