/*
 * Function object that renders SurveyFooter with its stored modifier, changed flags and mask. The
 * flags argument passed to invoke is ignored, and the stored changed value always has its lowest
 * bit set before updateChangedFlags.
 */
package pelnovel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import co.talvivia.v2.quitgenius.view.belnenex.survey.SurveyFooter

class SurveyScreenInvoker(
        private val modifier: Modifier,
        private val changed: Int,
        private val mask: Int
    ) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composerIn: Composer, flags: Int) {
        SurveyFooter(modifier, composerIn, updateChangedFlags(changed or 0b1), mask)
    }
}
