/*
 * Backs one audio exercise card: on construction it registers itself as a playback callback on the
 * inherited preferences object, plays the exercise's media file if it is already on disk or starts
 * its download otherwise, and fills the bound text, page indicator and title from the card and the
 * current step. Playback callbacks feed analytics, and onEnded moves on through onContinue.
 * onContinue pauses playback and sets stopAudioOnDestroy, which decides whether onDestroy releases
 * the player, so the player is released on destroy only when the card was left without continuing
 * or was the last exercise.
 */
package co.talvivia.v2.quitgenius.modelview.exercise

import android.text.Spanned
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import app.exercise.card.AudioExerciseCallback
import app.exercise.card.ExerciseCard
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.journey.Card
import co.talvivia.v2.quitgenius.model.journey.Exercise
import app.download.FileDownloader
import app.service.AnalyticsTracker
import app.service.MultimediaService
import androidx.core.text.HtmlCompat
import app.usecase.journey.GetUserStagesUseCase
import app.ui.DateFormatter
import javax.inject.Inject

/**
 * @property modelCard                Card in data
 * @property cardIndex             Position in card list
 */
class AudioExerciseViewModel(
    activity: AppCompatActivity,
    private val modelCard: Card,
    val cardIndex: Int,
    model: EncapsulatedViewModel,
) : ExerciseCard(activity, modelCard, cardIndex), MultimediaService.MultimediaCallback, DefaultLifecycleObserver {
    val contentText = ObservableField<Spanned>()
    val isFirstCard = cardIndex == 0
    val pageIndicator = ObservableField("")
    /**
     * Computed once at construction: true on the last exercise or when the next exercise is not an
     * audio page, e.g. false when the next exercise has type audioPage.
     */
    val showContinueButton = isLastExercise || !hasNextAudioPage()
    val isSelected = MutableLiveData(false)
    val buttonTextRes =
        if (isLastExercise) R.string.expandedCardAudioFinishButton else R.string.continueText
    /**
     * Stays true until onContinue runs, so a card destroyed without continuing releases the player
     * in onDestroy.
     */
    var stopAudioOnDestroy = true

    /**
     * Assigned in init: true when the current step has a quiz card or any exercise in the step
     * whose type is not audioPage.
     */
    val hasAudioPage: Boolean
    @StringRes
    val titleRes: Int

    class EncapsulatedViewModel @Inject constructor(
        val getUserStagesUseCase: GetUserStagesUseCase,
    ) : BaseViewModel2<ViewModelEvent>()

    val durationSeconds: Int = DateFormatter.toSeconds(modelCard.duration)

    init {
        /**
         * Registration comes before playback or download starts, so onReady and onEnded can reach
         * this card for the playback begun below; onDestroy removes it again.
         */
        preferences.addCallback(this)

        // Download audio & play it if it exists
        val mediaUrl = exercise.mediaUrl
        /**
         * A file already on disk is played at once; otherwise a non-null URL is downloaded, with
         * AudioExerciseCallback receiving the result for this view model and URL. With a null URL
         * and no file, no playback is started.
         */
        if (FileDownloader.getDownloadFile(this.activity, mediaUrl).exists()) {
            preferences.playFile(this.activity, mediaUrl)
        } else if (mediaUrl != null) {
            FileDownloader.downloadFile(
                this.activity,
                mediaUrl,
                resourceProvider,
                dataStore,
                AudioExerciseCallback(
                    this@AudioExerciseViewModel,
                    mediaUrl
                ),
                FileDownloader.DefaultStatFsProvider(),
            )
        }

        /**
         * Null content is rendered as an empty Spanned.
         */
        contentText.set(HtmlCompat.fromHtml(exercise.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))

        val step = appState.currentStep
        hasAudioPage = step.cards.any { it.type == Card.CardType.quiz } ||
                step.cards
                    .flatMap { it.exercises }
                    .any { it.type != Exercise.ExerciseType.audioPage }
        titleRes = if (step.cards.any { it.type == Card.CardType.quiz }) {
            R.string.cardQuizTitle
        } else {
            R.string.cardExerciseTitle
        }
        val total = modelCard.exercises.size
        /**
         * The indicator shows a one-based position over the card's exercise count, e.g. cardIndex
         * 0 with 3 exercises formats with 1 and 3.
         */
        pageIndicator.set(activity.getString(R.string.audio_page_indicator, cardIndex + 1, total))

        canProceed.set(true)
        visible.set(false)

        /**
         * Selected only when this exercise's id equals audioPageExerciseId from the stages use
         * case.
         */
        isSelected.value = exercise.id == model.getUserStagesUseCase.audioPageExerciseId
    }

    override fun onResume(owner: LifecycleOwner) {
        // no op
    }

    override fun onStart(owner: LifecycleOwner) {
        // no op
    }

    /**
     * Null title or media URL is sent as an empty string.
     */
    override fun onReady() {
        analytics.trackEvent(AnalyticsTracker.AnalyticsEvent.PlayAudio, mapOf("Title" to (modelCard.title ?: ""), "File" to (modelCard.mediaUrl ?: "")))
    }

    override fun onEnded() {
        // The ended flag is set before onContinue, so it is already true while the card advances;
        // onDestroy resets it only when it releases the player.
        preferences.ended = true
        onContinue(null)
        analytics.trackEvent(AnalyticsTracker.AnalyticsEvent.AudioCompleted, mapOf("Title" to (modelCard.title ?: "")))
    }

    override fun onCreate(owner: LifecycleOwner) {
        // no op
    }

    override fun onPause(owner: LifecycleOwner) {
        // no op
    }

    override fun onStop(owner: LifecycleOwner) {
        // no op
    }

    override fun onContinue(view: View?) {
        analytics.logTranscriptRead()
        preferences.pause()
        // Only the last exercise releases the player on destroy; earlier pages keep it for the
        // next audio page.
        stopAudioOnDestroy = isLastExercise
        super.onContinue(view)
    }

    fun hasNextAudioPage(): Boolean {
        return if (isLastExercise) {
            false
        } else {
            // Reads the exercise after cardIndex, e.g. with 3 exercises and cardIndex 1 it checks
            // exercises[2]; when isLastExercise is false, cardIndex + 1 must be a valid index.
            val nextExercise = modelCard.exercises[cardIndex + 1]
            nextExercise.type == Exercise.ExerciseType.audioPage
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregistering happens on every destroy, releasing only when stopAudioOnDestroy is still
        // true.
        preferences.removeCallback(this)
        if (stopAudioOnDestroy) {
            preferences.release()

            // Reset when we're done
            preferences.ended = false
        }
    }
}
