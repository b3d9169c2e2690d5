/*
 * Turns typed pack text into a count: "a007" gives 7, and "--" gives 0.
 */
package handlers

/**
 * Keeps only the digits of the typed text; text without digits (or too long for an Int) gives 0.
 */
object PackDigits : Function1<String, Int> {

    override fun invoke(text: String): Int = text.filter { it.isDigit() }.toIntOrNull() ?: 0
}
