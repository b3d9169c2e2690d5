package app.exercise.card

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.talvivia.v2.quitgenius.model.journey.Card

/**
 * Plain card whose only action is closing its activity.
 */
class SimpleCardViewModel(
                          activity: AppCompatActivity
                          , private val cardModel: Card?
) : BaseCardViewModel(activity, cardModel) {

    fun doClose(view: View) {
        navigator.finishActivity(activity)
    }
}
