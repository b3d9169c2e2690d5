/*
 * A single-method interface, so a Kotlin lambda can implement it.
 */
package callbacks

/**
 * Told which date was picked, or null when the pick was cleared.
 */
fun interface DateListener<T> {
    fun onDateSelected(date: T)
}
