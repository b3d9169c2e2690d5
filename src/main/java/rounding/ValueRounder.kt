/*
 * Returns a Long for whole values and a Double otherwise, which is why the return type is Number.
 */
package rounding

/**
 * Shortens a value for a small label: whole values lose their decimals (2.0 shows as 2), others
 * keep one decimal (2.46 shows as 2.5).
 */
object ValueRounder {

    /**
     * A value rounded to a whole number stays a Double: 2.96 becomes 29.6, rounds to 30, and shows
     * as 3.0.
     */
    @JvmStatic
    fun round(value: Double): Number =
        if (value % 1.0 == 0.0) value.toLong() else Math.round(value * 10) / 10.0
}
