/*
 * Keeps an in-memory stage cache, the persisted journey and a replaying event stream in step, and
 * turns API course content into journey models. Mapped stages go to saveStagesAndDownload, which
 * persists them and starts fetching every image and media URL found in the stage, step, card,
 * question and exercise tree. handleError falls back to the stored journey instead. Each method
 * that changes state ends by publishing a copy of the cache on stageEvents. The nested mappers
 * convert API objects from the bottom up and drop any entity whose required fields are null, so
 * one bad entity does not fail the whole tree.
 */
package repository.customisation

import co.talvivia.v2.quitgenius.model.api.cbt.APICard
import co.talvivia.v2.quitgenius.model.api.cbt.APIExercise
import co.talvivia.v2.quitgenius.model.api.cbt.APIOption
import co.talvivia.v2.quitgenius.model.api.cbt.APIQuestion
import co.talvivia.v2.quitgenius.model.api.cbt.APIStage
import co.talvivia.v2.quitgenius.model.api.cbt.APIStep
import co.talvivia.v2.quitgenius.model.journey.Card
import co.talvivia.v2.quitgenius.model.journey.Exercise
import co.talvivia.v2.quitgenius.model.journey.Option
import co.talvivia.v2.quitgenius.model.journey.Question
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.model.journey.UserJourney
import app.collection.ItemList
import com.squareup.picasso.Picasso
import app.download.FileDownloader
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.logError
import app.service.DownloadHelper
import app.serialization.journey.Store

abstract class BaseCustomisationRepository2(
    val localStorage: Store<UserJourney>,
    val cache: ItemList<Stage>,
    val downloaderService: DownloadHelper
) {

    /**
     * Replays the last stage list to each new collector; because the single replay slot uses
     * DROP_OLDEST, tryEmit never suspends or fails, and a newer list simply replaces an unconsumed
     * one.
     */
    val stageEvents = MutableSharedFlow<List<Stage>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The cache is emptied and an empty list published only when storage reports a successful
     * clear; otherwise nothing changes and nothing is emitted.
     */
    fun emitCachedStages() {
        if (localStorage.clear()) {
            cache.clear()
            stageEvents.tryEmit(cache.toList())
        }
    }

    /**
     * Logs the failure, then rebuilds the cache from the persisted journey; a missing journey or a
     * null stage list gives an empty cache, which is still published.
     */
    fun handleError(throwable: Throwable) {
        throwable.logError()
        val cachedStages = localStorage.load()
        cache.replaceItems(cachedStages?.stages.orEmpty())
        stageEvents.tryEmit(cache.toList())
    }

    fun saveStagesAndDownload(stages: List<Stage>) {
        val journey = UserJourney()
        journey.stages = stages
        // Publishes the cache as it stands; the stages passed in go to storage and to the
        // downloads but are not put into the cache here.
        stageEvents.tryEmit(cache.toList())
        localStorage.save(journey)

        // Prefetch images and download media files
        val urls = mutableListOf<String?>()
        // Stage and step images only go to Picasso's prefetch; intro, summary, card, option and
        // exercise URLs are gathered for FileDownloader.
        stages.forEach { stage ->
            if (downloaderService.isUrl(stage.imageUrl)) {
                Picasso.get().load(stage.imageUrl).fetch()
            }
            // Added without a check; the final isUrl filter removes null or non-URL values.
            urls.add(stage.introUrl)
            urls.add(stage.summaryUrl)
            stage.steps.forEach { step ->
                if (downloaderService.isUrl(step.imageUrl)) {
                    Picasso.get().load(step.imageUrl).fetch()
                }
                step.cards.forEach { card ->
                    val cardUrls = mutableListOf(card.mediaUrl, card.htmlUrl)
                    // Collects option media from every question on the card, flattened into one
                    // list.
                    card.questions.flatMap { it.options }.forEach { cardUrls.add(it.mediaUrl) }
                    card.exercises.forEach { exercise ->
                        cardUrls.add(exercise.mediaUrl)
                        cardUrls.add(exercise.videoSubtitleUrl)
                        exercise.options.forEach { cardUrls.add(it.mediaUrl) }
                    }
                    // Card URLs are filtered here and then pass through the same isUrl check again
                    // in the final filter.
                    urls.addAll(cardUrls.filter { downloaderService.isUrl(it) }.toMutableList())
                }
            }
        }
        // Downloads the filtered list with the context and network utility held by
        // downloaderService, which is also passed in as the helper.
        FileDownloader.downloadFiles(urls.filter { downloaderService.isUrl(it) }.toMutableList(), downloaderService.context, downloaderService.networkUtility, downloaderService)
    }


    /**
     * Changes the first cached stage with the given id in place; the snapshot is published whether
     * or not a stage matched, so an unknown id re-emits the unchanged list.
     */
    fun updateStage(stageId: Int, apply: (Stage) -> Unit) {
        cache.findFirst { it.id == stageId }?.also {
            apply(it)
        }
        stageEvents.tryEmit(cache.toList())
    }



/**
 * Returns null when id or title is missing, so mapNotNull callers drop that stage; missing flags
 * default to not complete, steps shown and locked, and missing steps become an empty mutable list.
 */
internal object StageMapper {
    fun toStage(entity: APIStage): Stage? {
        val id = entity.id ?: return null
        val title = entity.title ?: return null
        return Stage(
            id = id,
            title = title,
            subtitle = entity.subtitle,
            category = entity.category,
            orderIndex = entity.orderIndex,
            isComplete = entity.isComplete ?: false,
            imageUrl = entity.imageUrl,
            discoverImageUrl = entity.discoverImageUrl,
            introUrl = entity.introUrl,
            summaryUrl = entity.summaryUrl,
            content = entity.content,
            steps = entity.steps?.mapNotNull(StepMapper::toStep)?.toMutableList() ?: mutableListOf(),
            showSteps = entity.showSteps ?: true,
            isLocked = entity.isLocked ?: true,
            backgroundColorHex = entity.backgroundColorHex,
            firstCompleted = entity.firstCompleted,
            lastCompleted = entity.lastCompleted
        )
    }
}

/**
 * Follows the same null rule as StageMapper; isVisible defaults to true, and cards that fail
 * mapping are skipped.
 */
internal object StepMapper {
    fun toStep(entity: APIStep): Step? {
        val id = entity.id ?: return null
        val title = entity.title ?: return null
        return Step(id = id,
            title = title,
            isComplete = entity.isComplete ?: false,
            imageUrl = entity.imageUrl,
            orderIndex = entity.orderIndex,
            cards = entity.cards?.mapNotNull(CardMapper::toCard)?.toMutableList() ?: mutableListOf(),
            completionAction = entity.completionAction,
            successTitle = entity.successTitle,
            successMessage = entity.successMessage,
            isVisible = entity.isVisible ?: true,
            firstCompleted = entity.firstCompleted,
            lastCompleted = entity.lastCompleted
        )

    }
}

internal object CardMapper {
    fun toCard(entity: APICard): Card? {
        val id = entity.id ?: return null
        // A missing type drops the card, but an unrecognised type keeps it as unknown; exercises
        // are handled more strictly, since those with an unrecognised type are filtered out of the
        // card. minCorrect defaults to 0.
        val type = entity.type ?: return null
        return Card(
            id = id,
            type = try {
                // valueOf throws for any string that matches no constant exactly, case included;
                // the exception is caught and mapped to unknown.
                Card.CardType.valueOf(type)
            } catch (ex: Exception) {
                Card.CardType.unknown
            },
            title = entity.title,
            content = entity.content,
            questions = entity.questions?.mapNotNull(QuestionMapper::toQuestion) ?: emptyList(),
            exercises = entity.exercises?.mapNotNull(ExerciseMapper::toExercise)
                ?.filterNot { it.type == Exercise.ExerciseType.unknown } ?: emptyList(),
            isComplete = entity.isComplete ?: false,
            mediaUrl = entity.mediaUrl,
            htmlUrl = entity.htmlUrl,
            minCorrect = entity.minCorrect ?: 0,
            firstCompleted = entity.firstCompleted,
            lastCompleted = entity.lastCompleted
        )
    }
}

internal object ExerciseMapper {
    fun toExercise(entity: APIExercise): Exercise? {
        val id = entity.id ?: return null
        val type = entity.type ?: return null
        return Exercise(
            id = id,
            content = entity.content,
            imageUrl = entity.imageUrl,
            videoUrl = entity.videoUrl,
            mediaUrl = entity.mediaUrl,
            videoSubtitleUrl = entity.videoSubtitleUrl,
            options = entity.options?.mapNotNull(OptionMapper::toOption) ?: emptyList(),
            subtitle = entity.subtitle,
            title = entity.title,
            type = try {
                // Uses the same fallback as CardMapper: an unmatched type becomes unknown here,
                // and CardMapper then drops that exercise.
                Exercise.ExerciseType.valueOf(type)
            } catch (ex: Exception) {
                Exercise.ExerciseType.unknown
            },
            value = entity.value,
            predicate = entity.predicate,
            orderIndex = entity.orderIndex,
            slipUpOriginalThought = entity.slipUpOriginalThought,
            slipUpReframedThought = entity.slipUpReframedThought,
            firstCompleted = entity.firstCompleted,
            lastCompleted = entity.lastCompleted
        )
    }
}

internal object QuestionMapper {
    /**
     * Requires an id and a title; the API's errorMessage is stored as failureMessage, and required
     * is passed through unchanged.
     */
    fun toQuestion(entity: APIQuestion): Question? {
        val id = entity.id ?: return null
        val title = entity.title ?: return null
        return Question(
            id = id,
            title = title,
            subtitle = entity.subtitle,
            options = entity.options?.mapNotNull(OptionMapper::toOption) ?: emptyList(),
            required = entity.required,
            successMessage = entity.successMessage,
            failureMessage = entity.errorMessage,
            tag = entity.tag
        )
    }
}

internal object OptionMapper {
    /**
     * Options missing an id or title are dropped by every mapNotNull caller; a null correct flag
     * counts as incorrect.
     */
    fun toOption(entity: APIOption): Option? {
        val id = entity.id ?: return null
        val title = entity.title ?: return null
        return Option(
            id = id,
            title = title,
            isCorrect = entity.correct ?: false,
            mediaUrl = entity.mediaUrl,
            score = entity.score
        )
    }
}}
