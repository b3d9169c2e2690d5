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

    @JvmField var pageIndex = 0
    @JvmField val pages: List<TutorialContent>
    /**
     * Read as Any and cast, so a missing key or a non-Int value yields null and falls into the
     * unsupported branch.
     */
    private val tutorialType: Int? by lazy { stateHandle.get<Any>("tutorialType") as? Int }

    sealed class TutorialNavEvent : ViewModelEvent {
        object Done: TutorialNavEvent()
    }

    sealed class Event : ViewModelEvent {
        /** The last page's button was pressed. */
        object Finish : Event()
    }

    companion object

    @JvmField val image = ObservableInt(R.drawable.illustration_nrt_patch_1)
    @JvmField val title = ObservableInt(R.string.medication_nicotine_patch_tutorial_title_1)
    @JvmField val body = ObservableInt(R.string.medication_nicotine_patch_tutorial_text_1)
    @JvmField val bulletpoints = ObservableInt()
    @JvmField val buttonText = ObservableInt(R.string.continueText)

    /**
     * pages must be assigned in every branch before showPage reads it; the
     * else branch throws instead.
     */
    init {
        when (tutorialType) {
            1 -> {
                pages = TutorialContent.NICOTINE_PATCH
                analyticsService.logPage(AnalyticsTracker.AnalyticsPage.PatchTutorial)
            }
            2 -> {
                pages = TutorialContent.NICOTINE_GUM
                analyticsService.logPage(AnalyticsTracker.AnalyticsPage.GumTutorial)
            }
            else -> throw UnsupportedOperationException("Unsupported tutorial type")
        }
        showPage()
    }

    /**
     * Requires pageIndex within pages; an empty list would throw here. On the last
     * page the button reads "got it", e.g. index 2 of a three-item list.
     */
    fun showPage() {
        val content = pages[pageIndex]

        image.set(content.imageRes)
        title.set(content.titleRes)
        body.set(content.textRes)
        bulletpoints.set(content.bulletPointsRes)
        buttonText.set(
            if (pageIndex == pages.lastIndex) R.string.got_it
            else R.string.continueText
        )
    }
}
