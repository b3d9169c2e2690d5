/*
 * A reusable popUpTo option that makes a navigation pop inclusive, so the target destination is
 * removed as well.
 */
package co.talvivia.v2.quitgenius.view.belnenex.survey

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusive : Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
