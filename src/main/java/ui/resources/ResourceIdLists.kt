/*
 * Holds fixed, ordered lists of Android resource ids: four background colours, three icons and
 * four background drawables. The lists sit in the companion object and are shared statically. The
 * injectable singleton instance carries no state of its own.
 */
package ui.resources

import co.talvivia.v2.quitgenius.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourceIdLists @Inject constructor() {
    companion object {

        val colorIds = listOf(
            R.color.background_mistblue,
            R.color.background_cream,
            R.color.background_lightmaroon,
            R.color.background_lightpeach
        )

        val iconIds = listOf(
            R.drawable.ic_ribbon,
            R.drawable.ic_star,
            R.drawable.ic_speedometer
        )

        val backgroundIds = listOf(
            R.drawable.background_blue,
            R.drawable.background_peach,
            R.drawable.background_yello,
            R.drawable.background_punchpink
        )
    }
}
