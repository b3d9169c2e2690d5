/*
 * The string must match the platform e-mail pattern as a whole, so surrounding text makes it fail.
 */
package app.download

import android.util.Patterns

object Validation {
    /**
     * True when the whole string is one e-mail address, e.g. "name@example.com".
     */
    fun String.isEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
