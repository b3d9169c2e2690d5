/*
 * Loads health achievements, optionally filtered by category, and publishes them as milestone
 * badges sorted newest first. Only the milestones already reached since the quit date are kept,
 * plus the next one to come, and each badge carries a progress percentage. Calling
 * fetchAchievements with the category already selected clears the filter. Nothing is loaded when
 * the user has no quit date.
 */
package co.talvivia.v2.quitgenius.modelview.progress

import app.service.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mvvm.ViewModelBase
import co.talvivia.v2.quitgenius.model.stats.Achievement
import co.talvivia.v2.quitgenius.model.user.AppState
import co.talvivia.v2.quitgenius.modelview.progress.AchievementCategoryItemViewModel.AchievementCategoryAction
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.di.viewmodel.MilestoneBadge
import stats.paging.GetAchievementsUseCase

class HealthAchievementsViewModel @Inject constructor(
    private val getAchievementsUseCase: GetAchievementsUseCase,
    appState: AppState,
    analyticsService: AnalyticsTracker,
) : ViewModelBase<AchievementCategoryAction>() {

    var categoriesViewModel: HealthAchievementCategoriesViewModel? = null
    var selectedCategory: String? = null

    private val mutableAchievements: MutableLiveData<List<MilestoneBadge>> =
        MutableLiveData<List<MilestoneBadge>>()
    val achievements: LiveData<List<MilestoneBadge>> = mutableAchievements

    init {
        analyticsService.logPage(AnalyticsTracker.AnalyticsPage.HealthAchievements)
    }

    /**
     * This is declared before the second init block so that it is already set when that block
     * calls fetchAchievements.
     */
    private val quitDateMillis: Long? = appState.quitDate?.time

    init {
        fetchAchievements(null)
    }

    fun fetchAchievements(category: String?) {
        // Passing the current selection again deselects it, so the next query runs with a null
        // (unfiltered) category.
        selectedCategory = if (category == selectedCategory) null else category
        val quitMillis = quitDateMillis
        // Without a quit date no coroutine starts, and achievements keeps its previous value.
        quitMillis?.also { _ ->
            viewModelScope.launch {
                val now = Date().time
                val achievements = getAchievementsUseCase.get(
                    GetAchievementsUseCase.Params(selectedCategory)
                ).sortedBy { it.time }
                // reached achievements plus the next one
                val visibleCount = achievements.indexOfLast { now > quitMillis + it.time } + 2
                val items = achievements.take(visibleCount).sortedByDescending { it.time }
                mutableAchievements.value = items.mapIndexed { index: Int, it: Achievement ->
                    val date = Date(quitMillis + it.time)
                    // The list is now descending, so the last item is the earliest milestone and
                    // is measured from the quit date. Any other item is measured from the next
                    // earlier milestone, e.g. 1d to 1w at day 2 gives (2-1)/(7-1), about 17%.
                    val p = if (index == items.lastIndex)
                        (now - quitMillis).toDouble() / it.time * 100
                    else
                        (now - quitMillis - items[index + 1].time.toDouble()) /
                                (it.time - items[index + 1].time.toDouble()) * 100
                    MilestoneBadge(date, it.category, it.title, it.description, index == items.lastIndex, Math.round(p).toInt())
                }
            }
        }
    }
}
