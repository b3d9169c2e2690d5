/*
 * Decides once, at construction, whether a clinical trial participant sees the Curebase card,
 * based on whole weeks since the quit date. If that week is in CurebaseWeeks.weeks, it sets
 * visibility, a title and a week-specific url; otherwise all three keep their defaults.
 */
package co.talvivia.v2.quitgenius.modelview.journey.today

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.client.android.main.ui.journey.today.CurebaseWeeks
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.AppState
import app.mvvm.BaseViewModel
import app.mvvm.ViewModelEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CurebaseViewModel @Inject constructor(appState: AppState, context: Context) : BaseViewModel<ViewModelEvent>() {
    val isCurebaseVisible = ObservableBoolean(false)
    val title = ObservableField<String>()
    var url: String? = null

    init {
        if (appState.userInfo.isClinicalTrialParticipant) {
            appState.userInfo.quitDate?.let {
                val now = System.currentTimeMillis() / 1000
                // quitDate is treated as epoch seconds. Example: a quit date 20 days ago gives
                // days 20 and weeks 2, and truncation gives week 0 for a date less than a week
                // ahead.
                val days = TimeUnit.DAYS.convert(now - it, TimeUnit.SECONDS).toInt()
                val weeks = days / 7

                if (weeks in CurebaseWeeks.weeks) {
                    isCurebaseVisible.set(true)
                    title.set(context.getString(R.string.curebase_title, weeks))
                    url = "https://production.curebase.com/u/visit/week_$weeks"
                }
            }
        }
    }
}
