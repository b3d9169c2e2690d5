/*
 * Loads the user's exercise answers for an addiction from the API and keeps one in-memory copy for
 * the substance fetched last. While the substance matches, the cached map is returned. Another
 * substance causes a new request, whose successful result replaces the cache. Null values are
 * dropped, and a missing answer value becomes an empty string.
 */
package app.repository

import logging.Logger
import app.network.QuitGeniusApi
import co.talvivia.v2.quitgenius.model.api.user.APIExerciseValuesResponse
import co.talvivia.v2.quitgenius.model.user.Addiction
import co.talvivia.v2.quitgenius.model.user.UserExerciseAnswer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserExerciseAnswerRepository @Inject constructor(
    private val quitGeniusApi: QuitGeniusApi
) {
    /**
     * Filled by the latest successful mapping and returned afterwards for the same addiction.
     */
    private var cache: Map<String, UserExerciseAnswer>? = null

    private var cacheAddiction: Addiction? = null

    suspend fun getAll(addiction: Addiction): Map<String, UserExerciseAnswer> {
        cache?.let {
            // Only the substance is compared, so addictions with equal substance share one cached
            // map.
            if (cacheAddiction?.substance == addiction.substance) {
                return it
            }
        }

        // A failed request is logged and treated as an empty response, and that empty result is
        // not cached.
        var failed = false
        val response = try {
            quitGeniusApi.getExerciseValues(addiction.substance)
        } catch (t: Throwable) {
            Logger.exception(t)
            failed = true
            APIExerciseValuesResponse()
        }

        // Example: the values {a: v1, b: null} yield a map holding only a.
        return (response.exerciseValues ?: mapOf()).filter { entry ->
            entry.value != null
        }.mapValues { entry ->
            ExerciseValueMapper.toModel(entry.value!!)
        }.also {
            if (!failed) {
                cache = it
                cacheAddiction = addiction
            }
        }
    }

    private object ExerciseValueMapper {
        fun toModel(entity: APIExerciseValuesResponse.APIExerciseValue) = UserExerciseAnswer(
            value = entity.value ?: "",
            date = entity.created
        )
    }
}
