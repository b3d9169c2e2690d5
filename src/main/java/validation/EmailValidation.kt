/*
 * Exposes Android's built-in e-mail address pattern to Java code as a static field.
 */
package validation

import android.util.Patterns
import java.util.regex.Pattern

/**
 * The pattern a whole e-mail address must match, e.g. "name@example.com".
 */
object EmailValidation {
    @JvmField
    val EMAIL_PATTERN: Pattern = Patterns.EMAIL_ADDRESS
}
