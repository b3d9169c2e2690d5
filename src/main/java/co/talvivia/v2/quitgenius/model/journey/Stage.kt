/*
 * Holds one journey stage and its steps, and derives navigation, progress and background resources
 * from them. Navigation and progress both read visibleSteps, which is rebuilt from steps on every
 * access. hasFollowingStep and getFollowingStep work on positions in that filtered list, and
 * percentageCompleted counts completed entries of the same list.
 */
package co.talvivia.v2.quitgenius.model.journey

import co.talvivia.v2.quitgenius.R

import java.util.Date

import kotlin.math.roundToInt

data class Stage(internal val backgroundColorHex: String? = null,
                 val id: Int,
                 val title: String,
                 var subtitle: String? = null,
                 var content: String? = null,
                 val category: String? = null,
                 val orderIndex: Int? = null,
                 override var isComplete: Boolean = false,
                 val imageUrl: String? = null,
                 val discoverImageUrl: String? = null,
                 val introUrl: String? = null,
                 val summaryUrl: String? = null,
                 var steps: MutableList<Step> = mutableListOf(),
                 var showSteps: Boolean = true,
                 var isLocked: Boolean = true,
                 var isOptionalPack: Boolean = false,
                 override var firstCompleted: Date? = null,
                 override var lastCompleted: Date? = null) : CompletableJourneyItem {
    companion object {
        /**
         * Matching compares whole strings, so letter case counts and a hex with a leading #
         * matches none of these.
         */
        private val PEACHES = listOf("fcbba9", "FFBEB5")
        private val YELLOS = listOf("ffbe41", "FFC762")
        private val PINKS = listOf("DCAFD7")

        const val CATEGORY_ESSENTIAL = "foundation"
        const val CATEGORY_SUSTAIN = "sustain"

    }

    /**
     * With three visible steps, index 1 gives true and index 2 gives false. A step missing from
     * the list has index -1, so the result is true whenever any step is visible.
     */
    fun hasFollowingStep(step: Step): Boolean {
        return visibleSteps.indexOf(step) < visibleSteps.lastIndex
    }

    /**
     * A step that is hidden or absent has index -1, so this returns the first visible step.
     */
    fun getFollowingStep(step: Step): Step? {
        return if (hasFollowingStep(step))
            visibleSteps[visibleSteps.indexOf(step) + 1]
        else
            null
    }

    /**
     * Positions used by navigation refer to this list, not to steps.
     */
    val visibleSteps: List<Step> get() = steps.filter { it.isVisible }

    val percentageCompleted: Int get() {
        val completedSteps = visibleSteps.count { it.isComplete }
        // An empty visible list reports 0, as dividing 0 by 0.0f would give NaN and roundToInt() throws on NaN;
        // e.g. 2 of 3 visible steps gives 66.67, rounded to 67.
        if (visibleSteps.isEmpty()) return 0
        return ((completedSteps / visibleSteps.size.toFloat()) * 100.0f).roundToInt()
    }

    // Maps the background colour hex to a (colour resource, drawable resource) pair
    val stageRes get() =
        when {
            // A null hex matches no list and falls through to the cerulean/blue default.
            this.backgroundColorHex in PEACHES -> Pair(R.color.background_peach, R.drawable.background_peach)
            this.backgroundColorHex in YELLOS -> Pair(R.color.background_yello, R.drawable.background_yello)
            this.backgroundColorHex in PINKS -> Pair(
                R.color.background_punchpink,
                R.drawable.background_punchpink
            )
            else -> Pair(R.color.background_cerulean, R.drawable.background_blue)
        }
}
