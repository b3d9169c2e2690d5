/*
 * Callers branch over the two states: Default carries the day to mark and the stages, Empty
 * carries nothing.
 */
package app.main.common.core.ui.journey.state

import co.talvivia.v2.quitgenius.model.journey.Stage

/**
 * What the home journey section shows: nothing, or the stages with the day marked on the timeline.
 */
sealed class HomeState {
    object Empty : HomeState()

    data class Default(val timelineMarkDay: Int, val stages: List<Stage>) : HomeState()
}
