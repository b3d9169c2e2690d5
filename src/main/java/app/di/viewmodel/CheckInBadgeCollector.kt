/*
 * Takes Boolean values from a flow and drives the check-in badge on the given view model. The
 * badge is hidden unless the quit date has passed, the value is true and the stored unlock time
 * still lies ahead. Otherwise it picks an image, a background colour and a message by days since
 * quit, in three bands: 84 and up, 29 to 83, and 28 or fewer. It writes these to the model's
 * observable fields and then makes the badge visible.
 */
package app.di.viewmodel

import androidx.core.content.ContextCompat
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.CheckInDateTime
import co.talvivia.v2.quitgenius.model.CheckInMessage
import co.talvivia.v2.quitgenius.modelview.progress.ComponentCheckInBadgeViewModel
import app.ui.ColorUtils
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date
import kotlin.math.roundToInt

class CheckInBadgeCollector(val model: ComponentCheckInBadgeViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!model.appState.isPostQuitDate())
            model.dismiss()
        else if (!value)
            model.dismiss()
        else if (!CheckInDateTime.readUnlockTime(model.context).after(Date()))
            model.dismiss()
        else if (value) {
            val message: String
            // More than 83 means day 84 onward; this band uses a fixed image and colour, with the
            // title chosen by whether smokeless is enabled.
            if (model.getDaysSinceQuit() > 83) {
                model.daysCount.set(R.drawable.checkin_84)
                model.backgroundColor.set(ContextCompat.getColor(model.context, R.color.palette_blue_lighter))
                val isSmokelessEnabled: Boolean = model.isSmokelessEnabled()
                if (isSmokelessEnabled) message = model.context.getString(R.string.check_in_84_days_title_smokeless)
                else message = model.context.getString(R.string.check_in_84_days_title)
            } else if (model.getDaysSinceQuit() > 28) {
                val daysSinceQuit: Int = model.getDaysSinceQuit()
                // After four weeks the generic messages rotate by day count.
                var typeId: Int = daysSinceQuit
                // Vaping users cycle through four messages and others through five; day 30, for
                // example, gives 30 % 4 = 2 or 30 % 5 = 0.
                if (model.appState.getUserInfo().isQuittingVaping) typeId %= 4
                else typeId %= 5
                val checkIn: CheckInMessage = CheckInMessage.getGenericMessage(typeId)
                model.daysCount.set(checkIn.imageId)
                model.backgroundColor.set(ColorUtils.parseHexColor(checkIn.backgroundColor))

                // Types 0 and 1 put the day count into the title, and type 4 puts in the count
                // times 0.3, rounded: day 34 for a non-vaping user gives 34 % 5 = 4 and 10.2
                // rounds to 10. All other types take no argument.
                if ((typeId != 0) && (typeId != 1)) {
                    if (typeId == 4) message = model.context.getString(checkIn.getTitle(model.quittingType), (daysSinceQuit * 0.3).roundToInt())
                    else message = model.context.getString(checkIn.getTitle(model.quittingType))
                } else {
                    message = model.context.getString(checkIn.getTitle(model.quittingType), daysSinceQuit)
                }
            } else {
                val daysSinceQuit: Int = model.getDaysSinceQuit()
                // Up to day 28, each day count selects its own message.
                val checkIn: CheckInMessage = CheckInMessage.getMessageNo(daysSinceQuit)
                model.daysCount.set(checkIn.imageId)
                model.backgroundColor.set(ColorUtils.parseHexColor(checkIn.backgroundColor))

                val title: Int =
                    if (model.isSmokelessEnabled())
                        checkIn.getTitle(model.quittingType)
                    else
                        checkIn.getTitle(model.quittingType)
                message = model.context.getString(title)
            }
            // Image, colour and message are all filled in before visible is set to true.
            model.message.set(message)
            model.visible.set(true)
        }
    }
}
