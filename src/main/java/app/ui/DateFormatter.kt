/*
 * Static date helpers for both Kotlin and Java callers. Day-level checks go through normalize,
 * which moves a date to local midnight, so two times on one calendar day compare equal; range
 * checks compare exact instants. Parsing tries the API's full timestamp in UTC first, then a plain
 * date, and gives null on failure instead of throwing. Each call builds a fresh Calendar or
 * SimpleDateFormat, so no mutable formatter is shared between threads.
 */
package app.ui

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Formats, parses and compares dates in the device's time zone and locale.
 */
object DateFormatter {

    /**
     * Day without a leading zero, abbreviated month name in the default locale, then the
     * four-digit year.
     */
    const val DATE_FORMAT = "d MMM yyyy"

    private const val ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private const val ISO_DATE = "yyyy-MM-dd"

    @JvmStatic
    fun now(): Date = Date()

    /**
     * Midnight at the start of [date]'s day.
     */
    @JvmStatic
    fun normalize(date: Date): Date = Calendar.getInstance().apply {
        // A time of 14:35:20.500 becomes 00:00:00.000 on the same local day.
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    @JvmStatic
    fun today(): Date = normalize(now())

    /**
     * This time yesterday.
     */
    @JvmStatic
    fun yesterday(): Date = addDays(now(), -1)

    /**
     * [date] moved by [days] calendar days; a negative count goes back.
     */
    @JvmStatic
    fun addDays(date: Date, days: Int): Date = Calendar.getInstance().apply {
        time = date
        // Adding to DAY_OF_YEAR rolls over into months and years, so 31 December plus 1 gives 1
        // January of the next year. The local time of day is kept.
        add(Calendar.DAY_OF_YEAR, days)
    }.time

    @JvmStatic
    fun isSameDay(first: Date, second: Date): Boolean = normalize(first) == normalize(second)

    @JvmStatic
    fun isToday(date: Date): Boolean = isSameDay(date, now())

    /**
     * True within a day after [date].
     */
    @JvmStatic
    fun isRecent(date: Date): Boolean {
        val age = now().time - date.time
        // A future date gives a negative age and is not recent. Something 23 hours ago is recent;
        // exactly 24 hours ago is not.
        return age >= 0 && age < TimeUnit.DAYS.toMillis(1)
    }

    /**
     * True from the start of [date]'s day onwards, so a call that began earlier today still counts.
     */
    @JvmStatic
    fun isUpcoming(date: Date): Boolean = !date.before(today())

    /**
     * True when [date] lies between [start] and [end], both included.
     */
    @JvmStatic
    fun isBetween(date: Date, start: Date, end: Date): Boolean = !date.before(start) && !date.after(end)

    @JvmStatic
    fun isInRange(date: Date, start: Date, end: Date): Boolean = isBetween(date, start, end)

    @JvmStatic
    fun dayOfMonth(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_MONTH)

    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /**
     * The time of day as the system shows it.
     */
    @JvmStatic
    fun format(date: Date): String = systemTimeToString(date)

    @JvmStatic
    fun dateToString(date: Date, pattern: String): String = format(date, pattern)

    @JvmStatic
    fun systemTimeToString(date: Date): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(date)

    /**
     * The day of the month with its English ordinal suffix, e.g. "1st", "22nd", "13th".
     */
    @JvmStatic
    fun formatDay(date: Date): String {
        val day = dayOfMonth(date)
        // 11 to 13 are checked first because they end in 1 to 3 yet take th. So 21 gives 21st, 12
        // gives 12th and 23 gives 23rd.
        val suffix = if (day in 11..13) "th" else when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
        return "$day$suffix"
    }

    /**
     * A length of time as days, hours and minutes, e.g. "2d 4h 5m"; leading zero parts are left out.
     */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        // Negative input counts as zero and leftover seconds are dropped. For example, 187,500,000
        // ms is 3125 minutes, which is 2 days, 4 hours and 5 minutes.
        val totalMinutes = TimeUnit.MILLISECONDS.toMinutes(maxOf(millis, 0L))
        val days = totalMinutes / (24 * 60)
        val hours = totalMinutes / 60 % 24
        val minutes = totalMinutes % 60
        return when {
            days > 0 -> "${days}d ${hours}h ${minutes}m"
            // Once a larger part is shown, zero parts after it still appear, as in 1d 0h 3m.
            hours > 0 -> "${hours}h ${minutes}m"
            else -> "${minutes}m"
        }
    }

    @JvmStatic
    fun toSeconds(duration: Double): Int = duration.toInt()

    /**
     * Reads an API date, with or without a time part; null when it is missing or unreadable.
     */
    @JvmStatic
    fun parse(value: String?): Date? {
        if (value == null) return null
        // A value with only a date part fails the first pattern, and the second reads it as local
        // midnight.
        return parse(value, ISO_DATE_TIME) ?: parse(value, ISO_DATE)
    }

    @JvmStatic
    fun parse(value: String, pattern: String): Date? = try {
        SimpleDateFormat(pattern, Locale.getDefault()).apply {
            // The Z in the timestamp pattern is a quoted literal, so only this UTC setting makes
            // the time be read as UTC. Plain dates stay in the device zone.
            if (pattern == ISO_DATE_TIME) timeZone = TimeZone.getTimeZone("UTC")
        }.parse(value)
    } catch (e: ParseException) {
        null
    }

    /**
     * Today at the time of day written in [value].
     */
    @JvmStatic
    fun parseTime(value: String?, pattern: String): Date? {
        val time = value?.let { parse(it, pattern) } ?: return null
        val parsed = Calendar.getInstance().apply { this.time = time }
        // Only the hour and minute are taken from the parsed value and set on today's date; its
        // seconds are dropped.
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, parsed.get(Calendar.MINUTE))
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
    }

    @JvmStatic
    fun dateFromMillis(millis: Long?): Date? = millis?.let { Date(it) }

    /**
     * A time in seconds since the epoch, as the API sends it; none gives the epoch itself.
     */
    @JvmStatic
    fun epochToDate(seconds: Long?): Date = Date(TimeUnit.SECONDS.toMillis(seconds ?: 0L))
}
