package locale

/**
 * Two items are equal when their language tags match, whatever the wrapped locale.
 */
class LocaleItem(val platformLocale: PlatformLocale) {
    companion object Defaults
    val languageTag: String
        get() = platformLocale.languageTag

    override fun toString(): String {
        return languageTag
    }

    /**
     * Do not modify without also modifying hashCode()
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LocaleItem) {
            return false
        }
        if (this === other) {
            return true
        }

        // Comparing tags keeps equal items hashing alike, as hashCode uses the same tag.
        return languageTag == other.languageTag
    }

    /**
     * Do not modify without also modifying equals();
     */
    override fun hashCode(): Int {
        return languageTag.hashCode()
    }
}
