package onboarding.input

internal object FloatParser : (String) -> Float {
    // Non-numeric input yields -1 as the "no value" marker
    override fun invoke(value: String): Float {
        return try {
            // An empty string throws NumberFormatException here, so it also maps to -1.
            value.toFloat()
        } catch (e: NumberFormatException) {
            -1F
        }
    }
}
