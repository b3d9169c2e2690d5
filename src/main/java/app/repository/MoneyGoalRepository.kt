/*
 * Keeps money goals in an in-memory list and publishes every change through a BehaviorSubject.
 * observe starts a background API load only while the cache is empty and hands out a read-only
 * view of the subject. add, update and delete call the API first. They change the cache and emit
 * the new list only when the API reports success. MoneyGoalMapper converts between the API shape
 * and the app model.
 */
package app.repository

import app.collection.ItemList
import logging.Logger
import app.network.QuitGeniusApi
import co.talvivia.v2.quitgenius.model.api.moneygoals.APIMoneyGoal
import co.talvivia.v2.quitgenius.model.stats.MoneyGoal
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * The money goals are stored in memory only while the app is running.
 * The list is fetched from the API only when the in memory cache is empty.
 */
@Singleton
class MoneyGoalRepository @Inject constructor(
        private val quitGeniusApi: QuitGeniusApi,
        internal val cache: ItemList<MoneyGoal>
) {
    object MoneyGoalMapper {
        /**
         * Progress becomes a percentage of the price, so progress 25 against price 200 gives 12.5,
         * which rounds to 13. A null progress counts as 0, and 0 over a price of 0 gives NaN,
         * which becomes 0. A missing completion date becomes the current time.
         */
        fun toModel(entity: APIMoneyGoal) =
                MoneyGoal(
                        id = entity.id,
                        title = entity.name,
                        sum = entity.price.roundToLong(),
                        completionDate = entity.completionDate ?: Date(),
                        progress = ((entity.progress ?: 0f) / entity.price * 100f)
                                .let { if (it.isNaN()) 0 else it.roundToInt() }
                )

        /**
         * Only the title and sum are sent; the id, date and progress are not part of the request.
         */
        fun toApi(model: MoneyGoal) =
                APIMoneyGoal(
                        name = model.title,
                        price = model.sum.toFloat()
                )
    }


    /**
     * Replays the latest list to each new subscriber, so late observers get the current goals at
     * once.
     */
    internal val goals = BehaviorSubject.create<List<MoneyGoal>>()

    companion object {
        @JvmStatic
        fun observe(repo: MoneyGoalRepository): Observable<List<MoneyGoal>> {
            if (repo.cache.isEmpty()) {
                // Each call made while the cache is empty starts another fetch. A null body makes
                // the !! throw, and the error goes to Logger.reportException.
                Observable.fromCallable { repo.quitGeniusApi.getMoneyGoals().execute().body()!! }
                        .map(MoneyGoalsResponseMapper)
                        .subscribeOn(Schedulers.io())
                        .subscribe(MoneyGoalsConsumer(repo), Logger::reportException)
            }
            // hide() stops callers from casting back to the subject and pushing their own lists.
            return repo.goals.hide()
        }
    }

    suspend fun add(goal: MoneyGoal): MoneyGoal? {
        // Any exception is logged and treated the same as an unsuccessful response, giving null.
        val createdGoal = runCatching {
                        val apiGoal = MoneyGoalMapper.toApi(goal)
                        val createdApiGoal = quitGeniusApi.createMoneyGoal(apiGoal)

                        // isSuccess is compared with true because it is nullable, so a null flag
                        // counts as failure.
                        if (createdApiGoal.isSuccess == true) {
                            MoneyGoalMapper.toModel(createdApiGoal)
                        } else {
                            null
                        }
                    }.getOrElse { ex ->
                        Logger.reportException(ex)
                        null
                    }

        if (createdGoal != null) {
            cache.addItem(createdGoal)
            goals.onNext(cache.toList())
        }
        return createdGoal
    }

    suspend fun update(goal: MoneyGoal): MoneyGoal? {
        // A goal without an id returns null without calling the API.
        return goal.id?.let { id ->
            val updatedGoal = runCatching {
                val apiGoal = MoneyGoalMapper.toApi(goal)
                val updatedApiGoal = quitGeniusApi.updateMoneyGoal(goalId = id, moneyGoal = apiGoal)

                if (updatedApiGoal.isSuccess == true) {
                    MoneyGoalMapper.toModel(updatedApiGoal)
                } else {
                    null
                }
            }.getOrElse { ex ->
                Logger.reportException(ex)
                null
            }

            if (updatedGoal != null) {
                // The old entry is removed by id before the new one is added, so the cache keeps
                // one copy of the goal.
                cache.items.removeAll { it.id == goal.id }
                cache.addItem(updatedGoal)
                goals.onNext(cache.toList())
            }
            return updatedGoal
        } ?: return null
    }

    suspend fun delete(id: Int): Boolean {
        val success = runCatching {
                        val isSuccess = quitGeniusApi.deleteMoneyGoal(id).isSuccess
                        isSuccess
                    }.getOrElse { ex ->
                        Logger.reportException(ex)
                        false
                    }

        if (success) {
            // Removes every cached goal with this id before the updated list is emitted.
            cache.items.removeAll(GoalIdMatcher(id))
            goals.onNext(cache.toList())
        }
        return success
    }

    /**
     * Only empties the list; the subject still holds the last emitted goals, and the next observe
     * call fetches again.
     */
    fun clearCache() = cache.clear()
}
