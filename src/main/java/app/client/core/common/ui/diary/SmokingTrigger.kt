package app.client.core.common.ui.diary

/**
 * Diary entries that fall in one span of hours of the day (both ends inclusive).
 */
data class SmokingTrigger(val startHour: Int, val endHour: Int, val count: Int)
