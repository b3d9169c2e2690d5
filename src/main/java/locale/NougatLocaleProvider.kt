/*
 * Builds the locale list from the platform LocaleList and caches the converted result. Each read
 * fetches the default list outside the lock. Under the lock it returns the cached items when that
 * list is the same instance as last time. Otherwise it converts every entry and stores both the
 * list and the result.
 */
package locale

import android.os.LocaleList
import sync.Lock

class NougatLocaleProvider: LocaleProvider {
    private val lock = Lock()
    private var cachedList: LocaleList? = null
    private var cachedLocales: LocaleItems? = null

    override val locales: LocaleItems
        get() {
            val list = LocaleList.getDefault()
            synchronized(lock) {
                val cl = cachedLocales
                // The cache is reused only while the platform returns the very same LocaleList instance.
                if (cl != null && cachedList === list)
                {
                    return cl
                }

                val size = list.size()
                val locales = ArrayList<LocaleItem>(size)
                for (i in 0 until size) {
                    val locale = list[i]
                    locales.add(LocaleItem(JavaLocaleWrapper(locale)))
                }
                val results = LocaleItems(locales)
                // Both fields are written together under the lock, so a reader never pairs a new
                // list with old items.
                cachedList = list
                cachedLocales = results
                return results
            }
        }

    override fun forLanguageTag(languageTag: String): PlatformLocale {
        return JavaLocaleWrapper(java.util.Locale.forLanguageTag(languageTag))
    }
}
