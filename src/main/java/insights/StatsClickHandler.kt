/*
 * A no-argument function that chooses a destination from the addiction given at construction and
 * navigates the fragment there.
 */
package insights

import androidx.navigation.fragment.findNavController
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.view.insights.InsightsFragment

/**
 * Opens the stats info page of the addiction: cannabis has its own, any other gets the alcohol one.
 */
class StatsClickHandler(
    private val fragment: InsightsFragment,
    private val addiction: Addiction
) : () -> Unit {
    override fun invoke() {
        // Only Addiction.Cannabis selects its own page; every other value falls to the alcohol
        // page.
        fragment.findNavController().navigate(
            if (addiction == Addiction.Cannabis) R.id.cannabisStatsInfoFragment
            else R.id.alcoholStatsInfoFragment
        )
    }
}
