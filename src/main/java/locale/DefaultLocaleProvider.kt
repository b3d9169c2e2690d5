/*
 * Supplies only the JVM default locale as a one-item list, and resolves language tags through
 * Locale.forLanguageTag.
 */
package locale

class DefaultLocaleProvider : LocaleProvider {
    override val locales: LocaleItems
        get() = LocaleItems(listOf(LocaleItem(JavaLocaleWrapper(java.util.Locale.getDefault()))))

    override fun forLanguageTag(languageTag: String): PlatformLocale {
        return JavaLocaleWrapper(java.util.Locale.forLanguageTag(languageTag))
    }
}
