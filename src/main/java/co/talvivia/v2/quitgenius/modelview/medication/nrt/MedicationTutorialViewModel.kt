package co.talvivia.v2.quitgenius.modelview.medication.nrt

import androidx.databinding.ObservableInt
import androidx.lifecycle.SavedStateHandle
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.service.AnalyticsTracker
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.medication.TutorialContent
import javax.inject.Inject

/**
 * Shows one tutorial page at a time from the list chosen by "tutorialType"; only types 1 and 2 are
 * accepted, anything else fails construction.
 */
class MedicationTutorialViewModel @Inject constructor(
    analyticsService: AnalyticsTracker,
    stateHandle: SavedStateHandle
) : BaseViewModel2<ViewModelEvent>() {

    private var currentIndex = 0
    private val tutorialContents: List<TutorialContent>
    /**
     * Read as Any and cast, so a missing key or a non-Int value yields null and falls into the
     * unsupported branch.
     */
    private val tutorialType: Int? by lazy { stateHandle.get<Any>("tutorialType") as? Int }

    sealed class TutorialNavEvent : ViewModelEvent {
        object Done: TutorialNavEvent()
    }

    companion object

    val imageRes = ObservableInt(R.drawable.illustration_nrt_patch_1)
    val titleRes = ObservableInt(R.string.medication_nicotine_patch_tutorial_title_1)
    val textRes = ObservableInt(R.string.medication_nicotine_patch_tutorial_text_1)
    val bulletPointsRes = ObservableInt()
    val buttonTextRes = ObservableInt(R.string.continueText)

    /**
     * tutorialContents must be assigned in every branch before showCurrentTutorial reads it; the
     * else branch throws instead.
     */
    init {
        when (tutorialType) {
            1 -> {
                tutorialContents = TutorialContent.NICOTINE_PATCH
                analyticsService.logPage(AnalyticsTracker.AnalyticsPage.PatchTutorial)
            }
            2 -> {
                tutorialContents = TutorialContent.NICOTINE_GUM
                analyticsService.logPage(AnalyticsTracker.AnalyticsPage.GumTutorial)
            }
            else -> throw UnsupportedOperationException("Unsupported tutorial type")
        }
        showCurrentTutorial()
    }

    /**
     * Requires currentIndex within tutorialContents; an empty list would throw here. On the last
     * page the button reads "got it", e.g. index 2 of a three-item list.
     */
    private fun showCurrentTutorial() {
        val content = tutorialContents[currentIndex]

        imageRes.set(content.imageRes)
        titleRes.set(content.titleRes)
        textRes.set(content.textRes)
        bulletPointsRes.set(content.bulletPointsRes)
        buttonTextRes.set(
            if (currentIndex == tutorialContents.lastIndex) R.string.got_it
            else R.string.continueText
        )
    }
}
