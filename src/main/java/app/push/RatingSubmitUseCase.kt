package app.push

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.download.RatingPrompter
import app.service.AnalyticsTracker
import app.service.AnalyticsTracker.AnalyticsEvent
import app.usecase.FlowUseCase
import app.usecase.NoParams
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RatingSubmitUseCase @Inject constructor(
    private val context: Context,
    private val analyticsService: AnalyticsTracker,
    private val sharedPreferences: SharedPreferences,
) : FlowUseCase<NoParams, RatingSubmitUseCase.RatingParams>() {

    /**
     * Represents the parameters for submitting a rating.
     *
     * @property pageName The name of the page where the rating was made.
     * @property shouldTrack A boolean indicating whether this rating event should be tracked.
     */
    class RatingParams(val pageName: String, val shouldTrack: Boolean)

    /**
     * Opens the app's store listing, where the user rates it.
     */
    fun showRatingPrompt() = RatingPrompter.prompt(context)

    /**
     * The rating dialog's choices: rating opens the store listing and counts as a tracked
     * submission; "never" counts as rated without tracking, so the dialog stops asking; "later"
     * stores nothing, so it may ask again.
     */
    fun onRateClicked() {
        showRatingPrompt()
        submitRating(RatingParams(pageName = "RateAppDialog", shouldTrack = true))
    }

    fun onNeverClicked() {
        submitRating(RatingParams(pageName = "RateAppDialog", shouldTrack = false))
    }

    fun onLaterClicked() = Unit

    /**
     * The "rated" flag is written whether or not tracking is requested, so untracked submissions
     * still count as rated.
     */
    fun submitRating(params: RatingParams): NoParams {
        /**
         * Only tracked submissions notify the prompter and log the successful rating event with
         * the page name.
         */
        if (params.shouldTrack) {
            RatingPrompter.onRatingSubmitted(context)
            analyticsService.logEvent(
                AnalyticsEvent.SuccessfulRating,
                mapOf("PageName" to params.pageName)
            )
        }
        sharedPreferences.edit {
            putBoolean(
                "rated",
                true
            )
        }
        return NoParams
    }
}
