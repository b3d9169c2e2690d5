/*
 * Produces four spans, 0 to 5, 6 to 11, 12 to 17 and 18 to 23. Each span is counted through the
 * view model's isInTimeRange, with both of its hours passed as they are. An empty entry list gives
 * four spans with a count of 0.
 */
package app.client.core.common.ui.diary

import co.talvivia.v2.quitgenius.model.diary.DiaryEntry
import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoTriggersViewModel
import io.reactivex.functions.Function

/**
 * Counts the entries in each six-hour span of the day, night first.
 */
class TriggerMapper(private val viewModel: ObnoVoTriggersViewModel) : Function<List<DiaryEntry>, List<SmokingTrigger>> {
    override fun apply(entries: List<DiaryEntry>): List<SmokingTrigger> =
        (0 until 24 step 6).map { start ->
            SmokingTrigger(start, start + 5, entries.count { viewModel.isInTimeRange(it.dateTime, start, start + 5) })
        }
}
