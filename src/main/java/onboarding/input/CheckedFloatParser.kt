package onboarding.input

internal object CheckedFloatParser : (String) -> Float {
    // Empty or non-numeric input yields -1 as the "no value" marker
    override fun invoke(value: String): Float {
        return try {
            // The empty check comes first; blank text like "  " still reaches toFloat and falls
            // into the catch.
            if (value.isEmpty()) -1F else value.toFloat()
        } catch (e: NumberFormatException) {
            -1F
        }
    }
}
