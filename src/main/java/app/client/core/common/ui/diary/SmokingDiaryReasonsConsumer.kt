/*
 * Each entry keeps its reasons as one string joined by ", ". The entries are split on that
 * separator, empty pieces are dropped, each reason is counted across all entries and the list is
 * sorted by count. "Stress, Coffee" and "Stress" give Stress (2), then Coffee (1).
 */
package app.client.core.common.ui.diary

import co.talvivia.v2.quitgenius.model.diary.DiaryEntry
import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoReasonsViewModel
import io.reactivex.functions.Consumer

/**
 * Suggests the reasons given in earlier diary entries, most often given first.
 */
class SmokingDiaryReasonsConsumer(private val viewModel: ObnoVoReasonsViewModel) : Consumer<List<DiaryEntry>> {
    override fun accept(entries: List<DiaryEntry>) {
        viewModel.defaultReasons = entries.flatMap { it.reasons.split(", ") }
            .filter { it.isNotEmpty() }
            .groupingBy { it }.eachCount()
            .entries.sortedByDescending { it.value }
            .map { it.key }
        // Runs after defaultReasons is replaced, so the update sees the new order.
        viewModel.updateReasons()
    }
}
