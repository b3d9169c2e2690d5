/*
 * Picks one of three message cards. fewerDrinks is tested before addictionFree, so when both are
 * true the fewer-drinks card wins. The three cards differ only in their title and message strings;
 * the drawable and the colour string are the same.
 */
package app.core.common.lib.usecase.content

import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.checkin.GenericCheckInMessage
import javax.inject.Inject

/**
 * The message of the screen after an alcohol check-in: for fewer drinks than last time (its text
 * takes the number of drinks), for an alcohol-free week, or for a lapse.
 */
class GetCheckInContentUseCase @Inject constructor() {

    /**
     * fewerDrinks defaults to false, so callers that only know addictionFree get either the
     * alcohol-free card or the lapse card.
     */
    data class Params(val addictionFree: Boolean, val fewerDrinks: Boolean = false)

    /**
     * This when always ends in a card, so execute never returns null here.
     */
    fun execute(params: Params): GenericCheckInMessage? = when {
        params.fewerDrinks -> GenericCheckInMessage(
            R.drawable.ill_positive_checkin, "F6DEE1",
            R.string.alcohol_check_in_fewer_drinks_title, R.string.alcohol_check_in_fewer_drinks_message
        )
        params.addictionFree -> GenericCheckInMessage(
            R.drawable.ill_positive_checkin, "F6DEE1",
            R.string.alcohol_check_in_positive_message_1_title, R.string.alcohol_check_in_positive_message_1_message
        )
        else -> GenericCheckInMessage(
            R.drawable.ill_positive_checkin, "F6DEE1",
            R.string.alcohol_check_in_lapse_title, R.string.alcohol_check_in_lapse_message
        )
    }
}
