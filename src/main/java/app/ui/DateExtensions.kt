/*
 * Kotlin extension forms of DateFormatter calls, so a date reads as date.addDays(1) or
 * date.isToday.
 */
package app.ui

import java.util.Date

fun Date.addDays(days: Int): Date = DateFormatter.addDays(this, days)

fun Date.format(pattern: String): String = DateFormatter.format(this, pattern)

fun Date.isSameDay(other: Date): Boolean = DateFormatter.isSameDay(this, other)

fun Date.isToday(): Boolean = DateFormatter.isToday(this)

val Date.isToday: Boolean
    /**
     * On the JVM the getter of an is-prefixed property takes the property's name, so without
     * JvmName it would clash with the isToday() function.
     */
    @JvmName("isTodayValue")
    get() = DateFormatter.isToday(this)

/**
 * True for a day before today; earlier today does not count.
 */
fun Date.isBeforeToday(): Boolean = before(DateFormatter.today())

/**
 * True while the date is still ahead.
 */
val Date.isPending: Boolean
    get() = after(DateFormatter.now())
