/*
 * Records journey progress and resets progress state through database writes subscribed on the io
 * scheduler. completeExercise marks an exercise done and queues a sync item. refresh clears
 * badges, deletes three settings keys, then inserts a money-spent user event. Both writes are
 * fire-and-forget, so callers return before they finish and any failure only reaches
 * Logger.exception.
 */
package app.usecase.journey

import android.annotation.SuppressLint
import app.analytics2.MoneySpentEventMapper
import app.entity.SyncItemEntity
import logging.Logger
import app.repository.BadgeRepository
import app.repository.PackRepository
import app.repository.StageRepository
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import co.talvivia.v2.quitgenius.model.journey.Card
import co.talvivia.v2.quitgenius.model.journey.Exercise
import co.talvivia.v2.quitgenius.model.journey.Stage
import co.talvivia.v2.quitgenius.model.journey.Step
import co.talvivia.v2.quitgenius.model.user.AppState
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ProgressTracker @Inject constructor(
    private val badgeRepository: BadgeRepository,
    val stageRepository: StageRepository,
    val packRepository: PackRepository,
    val appState: AppState,
    quitGeniusDatabase: QuitGeniusDatabase
) {
    val progressDao = quitGeniusDatabase.getRecordDao()
    private val flowDao = quitGeniusDatabase.getSettingsDao()

    fun completeExercise(exercise: Exercise) {
        exercise.complete()
        // The type is 17 when the current stage is an optional pack and 5 otherwise. The exercise
        // is completed in memory first, so that state changes even if this write fails.
        progressDao.insert(
            SyncItemEntity(
                type = if(appState.currentStage.isOptionalPack) 17 else 5,
                itemId = exercise.id,
                value = exercise.value
            )
        )
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                Logger::exception
            )
    }

    @SuppressLint("CheckResult")
    fun refresh() {
        badgeRepository.clear()
        val deleteCounters = flowDao.deleteByKeys(
            listOf(
                "quit_date_confirmation",
                "quit_date_preparation",
                "check_in_84_days"
            )
        )
        val userEvent = progressDao.insert(MoneySpentEventMapper.toUserEvent(appState.userInfo))
        // andThen starts the insert only after the deletions finish; if deletion fails, the insert
        // is skipped and the error is logged.
        deleteCounters
            .andThen(userEvent)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                Logger::exception
            )
    }

    fun isLastCardInStep(step: Step?, card: Card?): Boolean {
        // A null step or card gives false; an empty cards list makes last() throw
        // NoSuchElementException.
        return step != null && card != null && step.cards.last().id == card.id
    }


    fun isLastVisibleStep(stage: Stage, step: Step): Boolean {
        return stage.visibleSteps.last().id == step.id
    }
}
