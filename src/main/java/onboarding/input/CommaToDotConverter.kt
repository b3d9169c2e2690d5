/*
 * Replaces every comma with a dot, so "1,5" becomes "1.5".
 */
package onboarding.input

internal object CommaToDotConverter : (String) -> String {
    override fun invoke(text: String): String {
        return text.replace(",", ".")
    }
}
