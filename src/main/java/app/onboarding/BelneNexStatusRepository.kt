/*
 * Loads and saves a status through the API and maps each response with BelneNexStatusMapper. Both
 * fetch and save log any failure and return null instead of throwing. saveResult keeps its outcome
 * in lastStatus under the mutex, so a failed save resets it to null. observeStatus hands the
 * repository to ObserveStatusLambda, which emits into the flow.
 */
package app.onboarding

import co.talvivia.v2.quitgenius.model.api.belnenex.APIBelneNexResult
import co.talvivia.v2.quitgenius.model.belnenex.BelneNexResult
import co.talvivia.v2.quitgenius.model.belnenex.BelneNexStatus
import app.network.QuitGeniusApi
import logging.Logger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A single instance, so lastStatus and mutex are shared by everyone who injects it.
 */
@Singleton
class BelneNexStatusRepository @Inject constructor(
    internal val api: QuitGeniusApi,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * Written only by saveResult, under mutex, and set to null when a save fails.
     */
    internal var lastStatus: BelneNexStatus? = null
    internal val mutex = Mutex()

    /** The last saved status, fetched once when there is none yet. */
    fun observeStatus(): Flow<BelneNexStatus?> = flow { ObserveStatusLambda(this@BelneNexStatusRepository)(this) }

    /**
     * Mapper config errors are logged at the default level and any other exception at Warning;
     * both paths return null.
     */
    suspend fun fetchStatus(): BelneNexStatus? =
        try {
            val response = withContext(ioDispatcher) {
                api.getBelneNexStatus()
            }
            BelneNexStatusMapper.toBelneNexStatus(response)
        } catch (e: BelneNexStatusMapper.InvalidConfigException) {
            Logger.log(e)
            null
        } catch (e: Exception) {
            Logger.log(e, Logger.LogLevel.Warning)
            null
        }

    suspend fun saveResult(result: BelneNexResult): BelneNexStatus? {
        val status = try {
            val response = withContext(ioDispatcher) {
                // Built on ioDispatcher. Each answer is flattened to its question id's value, its
                // option id and its order.
                val apiResult = APIBelneNexResult(
                    result.version,
                    result.answers.map { answer ->
                        APIBelneNexResult.Answer(
                            answer.questionId.value,
                            answer.optionId,
                            answer.order,
                        )
                    },
                )
                api.updateBelneNexStatus(apiResult)
            }
            BelneNexStatusMapper.toBelneNexStatus(response)
        } catch (e: BelneNexStatusMapper.InvalidConfigException) {
            Logger.log(e)
            null
        } catch (e: Exception) {
            Logger.log(e, Logger.LogLevel.Warning)
            null
        }

        // The lock is taken only after the network call, so the mutex is never held during I/O.
        mutex.withLock {
            lastStatus = status
        }

        return status
    }
}
