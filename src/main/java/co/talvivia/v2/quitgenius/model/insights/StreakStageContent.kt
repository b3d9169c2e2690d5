/*
 * Holds a streak stage's heading text, an optional integer body and an integer image.
 */
package co.talvivia.v2.quitgenius.model.insights

data class StreakStageContent(val streakHeading: String, val streakBody: Int?, val image: Int)
