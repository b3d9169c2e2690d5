/*
 * On first access, picks the LocaleList-based provider on API 24 and up, and the default-locale
 * provider otherwise.
 */
package locale

import android.os.Build

object LocaleProviderHolder {
    val provider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        NougatLocaleProvider()
    } else {
        DefaultLocaleProvider()
    }
}
