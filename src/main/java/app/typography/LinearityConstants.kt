package app.typography

/**
 * Integer values for the linearity of a [TextMotion].
 */
internal class LinearityConstants private constructor() {
    companion object {

        /**
         * Values start at 1, so an unset Int of zero matches no linearity.
         */
        const val None: Int = 1

        const val Linear: Int = 2

        const val Full: Int = 3
    }
}
