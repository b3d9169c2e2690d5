package app.exercise.card

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.talvivia.v2.quitgenius.model.journey.Card

/**
 * Plain card: its actions close the activity or complete the card.
 */
class SimpleCardViewModel(
                          activity: AppCompatActivity
                          , private val cardModel: Card?
) : BaseCardViewModel(activity, cardModel) {

    fun doClose(view: View) {
        navigator.finishActivity(activity)
    }

    fun doPrimary(view: View) {
        completeCard()
    }
}
