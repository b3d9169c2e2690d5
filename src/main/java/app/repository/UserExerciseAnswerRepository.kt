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
     * Filled by the first successful mapping and returned afterwards whatever addiction is passed.
     */
    private var cache: Map<String, UserExerciseAnswer>? = null

    suspend fun getAll(addiction: Addiction): Map<String, UserExerciseAnswer> {
        cache?.let {
            return it
        }

        // A failed request is logged and treated as an empty response, and that empty result is
        // cached too.
        val response = try {
            quitGeniusApi.getExerciseValues(addiction.substance)
        } catch (t: Throwable) {
            Logger.exception(t)
            APIExerciseValuesResponse()
        }

        // Entries with null values are dropped before mapping, so the !! below cannot fail.
        return (response.exerciseValues ?: mapOf()).filter { entry ->
            entry.value != null
        }.mapValues { entry ->
            ExerciseValueMapper.toModel(entry.value!!)
        }.also {
            cache = it
        }
    }

    private object ExerciseValueMapper {
        fun toModel(entity: APIExerciseValuesResponse.APIExerciseValue) = UserExerciseAnswer(
            value = entity.value ?: "",
            date = entity.created
        )
    }
}
