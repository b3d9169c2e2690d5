/*
 * Adapts a java.util.Locale to PlatformLocale, reporting its BCP 47 language tag.
 */
package locale

import java.util.Locale

class JavaLocaleWrapper(val locale: Locale) : PlatformLocale {
    override val languageTag: String
        get() = locale.toLanguageTag()
}
