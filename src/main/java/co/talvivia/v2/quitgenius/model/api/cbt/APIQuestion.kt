/*
 * Holds one question with its answer options; every field defaults to null except options, which
 * defaults to an empty list.
 */
package co.talvivia.v2.quitgenius.model.api.cbt

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIQuestion(
    val id: Int? = null,
    val options: List<APIOption>? = emptyList(),
    val required: Int? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val successMessage: String? = null,
    val errorMessage: String? = null,
    val tag: String? = null
) {
}
