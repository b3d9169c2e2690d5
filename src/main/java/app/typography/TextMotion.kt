/*
 * Describes text motion as an integer linearity code plus an animated flag, with Static and
 * Animated as the two named presets. The nested Linearity class only re-exports the
 * LinearityConstants codes. Equality and hashing compare both fields, and toString names a preset
 * through that equality, returning Invalid for any other pair.
 */
package app.typography

/**
 * Describes how text is laid out with respect to motion.
 *
 * [app.typography.TextMotion.Static] is meant for text that is not animated.
 *
 * [app.typography.TextMotion.Animated] is meant for text that is animated.
 */
class TextMotion(
    private val linearity: Int,
    private val animated: Boolean,
) {
    companion object {
        val Static: TextMotion = TextMotion(Linearity.Linear, false)
        val Animated: TextMotion = TextMotion(Linearity.None, true)
    }

    internal class Linearity private constructor() {
        companion object {
            const val None: Int = LinearityConstants.None

            const val Linear: Int = LinearityConstants.Linear

            const val Full: Int = LinearityConstants.Full
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMotion) return false
        if (!(linearity == other.linearity)) return false
        if (animated != other.animated) return false
        return true
    }

    override fun hashCode(): Int {
        var linearity: Int = (this.linearity)
        // Uses 1231 for true and 1237 for false, as Boolean.hashCode does; Static (2, false)
        // hashes to 31*2+1237 = 1299.
        linearity = (31 * linearity) + (if (animated) 1231 else 1237)
        return linearity
    }

    override fun toString(): String {
        return if (this == TextMotion.Companion.Static) {
            ("TextMotion.Static")
        } else if (this == TextMotion.Companion.Animated) {
            ("TextMotion.Animated")
        } else {
            ("Invalid")
        }
    }
}
