/*
 * Holds one FAQ item: an integer title and content, with an optional drawable that defaults to
 * null.
 */
package co.talvivia.v2.quitgenius.model.faq

data class FAQEntry(
    val title: Int,
    val content: Int,
    val drawable: Int? = null
)
