/*
 * Builds the display state for one achievement category tile. On creation it loads the category's
 * achievements off the main thread and counts those whose offset past the quit date has already
 * elapsed. It then publishes a percent text and an "x/y unlocked" text as observable fields. That
 * count is compared with the previously stored count to flag a new unlock, and when notifyOnUnlock
 * is set the fresh count is written back. A tap emits CategorySelected carrying the category
 * string.
 */
package co.talvivia.v2.quitgenius.modelview.progress

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.stats.Achievement
import co.talvivia.v2.quitgenius.model.user.AppState
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import stats.paging.CountPagingSource
import stats.paging.GetAchievementsUseCase
import stats.paging.StatsPagingSource
import java.util.Locale

class AchievementCategoryItemViewModel(
    val category: String,
    val notifyOnUnlock: Boolean,
    val appState: AppState,
    val writeAchievementCountUseCase: StatsPagingSource,
    val getAchievementCountUseCase: CountPagingSource,
    val getAchievementsUseCase: GetAchievementsUseCase,
    val context: Context

) : BaseViewModel2<AchievementCategoryItemViewModel.AchievementCategoryAction>() {
    /**
     * Only the first character is title-cased, so "heart" becomes "Heart" and the rest of the
     * string is left as is.
     */
    val title: String = category.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(
            Locale.getDefault()
        ) else it.toString()
    }
    val percentText = ObservableField<String>()
    val unlockedCountText = ObservableField<String>()
    val hasNewUnlock = ObservableBoolean(false)
    /**
     * Any category other than "heart" or "lungs", including an unknown one, gets the brain icon.
     */
    val iconResId = if (category == "heart") R.drawable.health_heart else if (category == "lungs") R.drawable.health_lungs else R.drawable.health_brain

    /**
     * Runs at construction, so the observable fields fill in asynchronously some time after the
     * view model exists.
     */
    init {
        computeData(category)
    }

    fun computeData(category: String) {

        // The clock is read once, before the coroutine starts, so every achievement is checked
        // against the same instant.
        val nowTimeStamp = System.currentTimeMillis()
        // With no quit date, the quit date is taken as now, so no achievement with a non-negative
        // time counts as unlocked.
        val quitDate = appState.getQuitDate()?.time ?: nowTimeStamp

        viewModelScope.launch {
            try {
                val achievementsForCategory: List<Achievement> =
                    withContext(Dispatchers.IO) {
                        getAchievementsUseCase(
                            GetAchievementsUseCase.Params(
                                category
                            )
                        )
                    }

                val unlocked =
                    achievementsForCategory.count {
                        // The achievement time is an offset added to the quit date's millisecond
                        // timestamp. For example, with quit date 1,000 and time 500, it counts
                        // once now exceeds 1,500.
                        nowTimeStamp > (it.time + quitDate)
                    }
                val total = achievementsForCategory.size
                // For 3 of 7 unlocked, 42.857 rounds to 43%. An empty list gives 0/0, which is
                // NaN, and Math.round turns that into 0%.
                var percent = Math.round(100 * (unlocked.toFloat() / total))
                percentText.set("$percent%")
                unlockedCountText.set("$unlocked/$total unlocked")

                val oldCount = withContext(Dispatchers.IO) {
                    getAchievementCountUseCase(category)
                }

                // The flag is only ever raised here, never cleared.
                if (unlocked > oldCount) {
                    hasNewUnlock.set(true)
                }

                // The write is launched after the stored count was read, so the comparison above
                // always uses the count saved by an earlier run.
                if (notifyOnUnlock) {
                    launch(Dispatchers.IO) {
                        writeAchievementCountUseCase(
                            category,
                            unlocked
                        )
                    }
                }
            } catch (e: Exception) {
                // If the load or the count read fails, the error is logged and any fields already
                // set keep their values.
                Logger.logError(e)
            }

        }

    }

    /**
     * Tells the listening screens that this category was picked.
     */
    fun onCategoryClicked(view: View) {
        emitEvent(AchievementCategoryAction.CategorySelected(category))
    }

    sealed class AchievementCategoryAction : ViewModelEvent {
        class CategorySelected(val category: String) : AchievementCategoryAction()
    }
}
