/*
 * Fetches, saves and reviews the user's intention through QuitGeniusApi, keeping the latest mapped
 * Intention in one in-memory cache that all three calls share. getIntention returns the cache
 * unless forced or empty, setIntention replaces the cache with the saved result, and a successful
 * review clears it so the next fetch goes to the network. API records are mapped with fallbacks:
 * -1 for a missing id or duration and the current time for a missing date.
 */
package app.repository.intention

import co.talvivia.v2.quitgenius.model.api.intention.APIIntentionReview
import co.talvivia.v2.quitgenius.model.api.intention.APIIntentionSet
import co.talvivia.v2.quitgenius.model.intention.Intention
import logging.Logger
import app.network.QuitGeniusApi
import retrofit2.HttpException
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IntentionRepository @Inject constructor(
    private val api: QuitGeniusApi
) {
    private var cachedIntention: Intention? = null

    suspend fun getIntention(forceRefresh: Boolean): Intention? {
        if (!forceRefresh && cachedIntention != null) {
            return cachedIntention
        }
        // The cache is cleared before the request, so if the call throws, the cache stays empty
        // and the next call fetches again.
        cachedIntention = null
        val rawIntention = try {
            api.getIntentions().intention
        } catch (e: HttpException) {
            if (e.code() == 404) {
                throw NotFoundException()
            }
            throw e
        } catch (e2: Exception) {
            Logger.exception(e2)
            null
        }
        var newIntention: Intention? = null
        if (rawIntention != null) {
            newIntention = Intention(
                id = rawIntention.id ?: (-1),
                duration = rawIntention.durationInDays ?: (-1),
                intentionName = rawIntention.intention ?: "",
                dateCreated = rawIntention.created ?: Date()
            )
        }
        cachedIntention = newIntention
        return newIntention
    }

    suspend fun setIntention(intentionText: String, durationDays: Int): Intention? {
        val rawIntention = try {
            api.updateIntentions(APIIntentionSet(intention = intentionText, durationInDays = durationDays)).savedIntention
        } catch (e: HttpException) {
            if (e.code() == 400) {
                throw BadIntentionRequestException()
            }
            Logger.exception(e)
            throw e
        } catch (e2: Exception) {
            Logger.exception(e2)
            null
        }
        var newIntention: Intention? = null
        if (rawIntention != null) {
            newIntention = Intention(
                id = rawIntention.id ?: (-1),
                duration = rawIntention.durationInDays ?: (-1),
                intentionName = rawIntention.intention ?: "",
                dateCreated = rawIntention.created ?: Date()
            )
        }
        cachedIntention = newIntention
        return newIntention
    }

    suspend fun setReviewIntention(intentionId: Int, status: String): Boolean {
        return try {
            val result = api.updateIntentionStatus(intentionId, APIIntentionReview(status))
            // The cache is dropped only on success, so a later getIntention(false) fetches the
            // reviewed intention again.
            if (result.isSuccess) {
                cachedIntention = null
            }
            result.isSuccess

        } catch (e: Throwable) {
            false
        }
    }

    object IntentionSaveDefaults
    object IntentionFetchDefaults
    class BadIntentionRequestException : Throwable()
    class NotFoundException : Throwable()
}
