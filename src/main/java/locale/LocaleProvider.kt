/*
 * Contract for supplying the current locale list and turning a language tag into a platform
 * locale.
 */
package locale

interface LocaleProvider {
    val locales: LocaleItems

    fun forLanguageTag(languageTag: String): PlatformLocale
}
