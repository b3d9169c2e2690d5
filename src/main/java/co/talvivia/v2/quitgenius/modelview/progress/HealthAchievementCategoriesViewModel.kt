/*
 * Drives a screen of three health achievement categories (heart, lungs, brain) plus a progress
 * figure shown before the quit date. Three child item view models are built and registered, and
 * this view model observes its own event stream. A CategorySelected event received while isActive
 * is true toggles the loading flag of the chosen category and clears the other two. updateProgress
 * either asks each child to compute its data once the quit date has passed, or derives a
 * percentage from the account creation time, the quit date and a 1200-second offset.
 */
package co.talvivia.v2.quitgenius.modelview.progress

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import app.mvvm.ViewModelBase
import app.callbacks.BindingUtils
import co.talvivia.v2.quitgenius.model.user.AppState
import co.talvivia.v2.quitgenius.modelview.progress.AchievementCategoryItemViewModel.AchievementCategoryAction
import co.talvivia.v2.quitgenius.modelview.progress.AchievementCategoryItemViewModel.AchievementCategoryAction.CategorySelected
import javax.inject.Inject
import stats.paging.CountPagingSource
import stats.paging.GetAchievementsUseCase
import stats.paging.StatsPagingSource

class HealthAchievementCategoriesViewModel @Inject constructor(
    private val appState: AppState,
    private val writeAchievementCountUseCase: StatsPagingSource,
    private val getAchievementCountUseCase: CountPagingSource,
    private val getAchievementsUseCase: GetAchievementsUseCase,
    private val context: Context,
) : ViewModelBase<AchievementCategoryAction>() {

    val isQuitting = ObservableBoolean(true)
    val isPostQuitDate = ObservableBoolean()
    val progressPercent = ObservableField<Int>()
    val progressText = ObservableField<String>()

    /**
     * Events are ignored while this is false. Each child gets this value as a plain Boolean when
     * it is built during construction, so it receives false, and later changes here never reach
     * the children through that argument.
     */
    var isActive = false

    private val categoryObserver =
        Observer<AchievementCategoryAction> { action ->
            if (!isActive)
                return@Observer
            when (action) {
                is CategorySelected -> {
                    // Category strings other than the three handled here fall through, and no
                    // loading flag changes.
                    when (action.category) {
                        "heart" -> {
                            // Toggling means a second selection of the same category turns its
                            // flag off again, while the other two are always reset.
                            BindingUtils.toggle(heartCategory.loading)
                            lungsCategory.loading.set(false)
                            brainCategory.loading.set(false)
                        }
                        "lungs" -> {
                            heartCategory.loading.set(false)
                            BindingUtils.toggle(lungsCategory.loading)
                            brainCategory.loading.set(false)
                        }
                        "brain" -> {
                            heartCategory.loading.set(false)
                            lungsCategory.loading.set(false)
                            BindingUtils.toggle(brainCategory.loading)
                        }
                    }
                }
            }
        }

    init {
        isQuitting.set(!appState.userInfo.isQuittingVaping)
        // observeForever is not tied to a lifecycle, so the observer must be removed in onCleared.
        getEvents().observeForever(categoryObserver)
    }

    /**
     * Kotlin initialises properties and init blocks in textual order, so these exist only after
     * the first init block has already run.
     */
    val heartCategory = createCategory("heart").also { registerChildViewModel(it) }
    val lungsCategory = createCategory("lungs").also { registerChildViewModel(it) }
    val brainCategory = createCategory("brain").also { registerChildViewModel(it) }

    /**
     * This block must stay below the category properties, because updateProgress reads them and
     * they would still be null if it ran earlier.
     */
    init {
        updateProgress()
    }

    override fun onCleared() {
        getEvents().removeObserver(categoryObserver)
        super.onCleared()
    }

    private fun createCategory(category: String): AchievementCategoryItemViewModel {
        return AchievementCategoryItemViewModel(
            category,
            isActive,
            appState,
            writeAchievementCountUseCase,
            getAchievementCountUseCase,
            getAchievementsUseCase,
            context,
        )
    }

    fun updateProgress() {
        val isPostQuitDate = appState.isPostQuitDate()
        this.isPostQuitDate.set(isPostQuitDate)
        if (isPostQuitDate) {
            listOf(
                heartCategory,
                lungsCategory,
                brainCategory,
            ).forEach { category ->
                category.computeData(category.category)
            }
        } else {
            // Both timestamps are in seconds, since they are compared with currentTimeMillis
            // divided by 1000.
            val qd: Float? = appState.userInfo.quitDate?.toFloat()
            val ct: Float? = appState.userInfo.created?.toFloat()
            if (qd != null && ct != null) {
                // 20 minutes in seconds
                val rt: Float = qd + 1200.0f
                // Example: created at 0 and quit date at 3600 give rt 4800 and pd 4800; at now
                // 2400, td is 2400, which yields 50%. The result is not clamped, so it passes 100
                // once now is later than rt.
                val pd: Float = rt.minus(ct)
                val td: Float = System.currentTimeMillis().div(1000.0f).minus(ct)
                val progress = Math.round(td.div(pd) * 100.0f)
                progressPercent.set(progress)
                progressText.set("$progress%")
            } else {
                // With either date missing, the view shows 0%.
                progressPercent.set(0)
                progressText.set("0%")
            }
        }
    }
}
