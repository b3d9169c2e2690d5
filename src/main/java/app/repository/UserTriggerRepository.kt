/*
 * Keeps an in-memory list of the user's triggers, loaded once from the API and then served from
 * memory. saveTrigger edits only that list, so it has an effect only after a successful
 * loadTriggers.
 */
package app.repository

import app.network.QuitGeniusApi
import co.talvivia.v2.quitgenius.model.api.user.APIUserTrigger
import co.talvivia.v2.quitgenius.model.user.UserTrigger
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserTriggerRepository @Inject constructor(
    private val quitGeniusApi: QuitGeniusApi,
) {
    private var triggers: MutableList<UserTrigger>? = null

    fun loadTriggers(): Single<List<UserTrigger>> {
        // The elvis operator takes the whole fetch chain as its right side, so a cache hit returns
        // the stored list as is, with no remapping or io scheduling. On a fetch, the cache gets a
        // copy sorted by descending initialRating, while the mapped list emitted downstream keeps
        // API order. A null body makes the !! throw, and fromCallable delivers that as an error.
        return triggers?.let { Single.just(it) } ?: Single.fromCallable { quitGeniusApi.getUserTriggers().execute().body()!! }
            .map { it.map(UserTriggerEntityMapper::toUserTrigger) }
            .doOnSuccess { triggers = it.asSequence().sortedWith(InitialRatingComparator()).toMutableList() }
            .subscribeOn(Schedulers.io())
    }

    fun saveTrigger(trigger: UserTrigger): Single<Boolean> {
        var update = true
        // Triggers match by title only. For a known title, only the rating count and checked flag
        // are compared, so replaced ratings of equal count return false and are not stored.
        if (triggers?.any { it.title == trigger.title } == true) {
            val existing = triggers!!.first { it.title == trigger.title }
            if (existing.ratings?.size == trigger.ratings?.size && existing.isChecked == trigger.isChecked) {
                update = false
            } else {
                existing.ratings = trigger.ratings
                existing.isChecked = trigger.isChecked
            }
        } else {
            // With no loaded list, nothing is stored but true is still returned.
            triggers?.add(trigger)
        }
        return Single.just(update)
    }

    private object UserTriggerEntityMapper {
        fun toUserTrigger(entity: APIUserTrigger): UserTrigger {
            return UserTrigger(
                entity.title,
                entity.isChecked,
                entity.created,
                entity.ratings.map { rating ->
                    UserTrigger.Rating(rating.rating, rating.created)
                },
            )
        }
    }
}
