/*
 * Composable content lambda of two arguments that renders ResourceLabel with the stored label
 * resource.
 */
package appointment2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import co.talvivia.v2.quitgenius.view.belnenex.appointment.ResourceLabel
import kotlin.jvm.internal.Lambda

class AppointmentBookingContentLambda(
    val labelRes: Int,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // Sets bit 0 of the stored flags first, so for example 6 becomes 7.
        ResourceLabel(labelRes, p1, updateChangedFlags(changedFlags or 1))
    }
}
