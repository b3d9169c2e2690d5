/*
 * Stores a BellaVio as an upsert on the injected dispatcher. It reads the saved record and, when
 * none exists, inserts a new entity built from the input. Otherwise it merges the input over the
 * saved record and updates that row. The read and the write share one withContext block, so the
 * caller resumes only after the write ends.
 */
package app.taltatix

import app.entity.BellaVioEntity
import app.usecase.NoParams
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.bellaVio.BellaVio
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import repository.BellaVioRepository

class SaveBellaVioUseCase @Inject constructor(
    private val repository: BellaVioRepository,
    private val dispatcher: CoroutineDispatcher
) : UseCase<NoParams, BellaVio>() {
    override suspend fun get(params: BellaVio): NoParams {
        withContext(dispatcher) {
            // This read decides the branch. On the update path the saved id is kept and params.id
            // is not used, since copy leaves id unchanged.
            val update = repository.getBellaVio()

            if (update == null) {
                BellaVioEntity(
                    id = params.id,
                    date = params.date,
                    mood = params.mood,
                    intentionId = params.intentionId,
                    intentionUpdate = params.intentionUpdate,
                    accomplish = params.accomplish,
                    opportunities = params.opportunities
                ).run {
                    repository.getBellaVioDao().insert(
                        this
                    )
                }
                // Leaves only the withContext lambda, so the merge is skipped and the method still
                // returns NoParams.
                return@withContext
            }

            // Fields left unset in the new update keep their stored values
            val updated = update.copy(
                date = params.date,
                mood = params.mood ?: update.mood,
                intentionId = params.intentionId ?: update.intentionId,
                intentionUpdate = params.intentionUpdate ?: update.intentionUpdate,
                accomplish = params.accomplish ?: update.accomplish,
                opportunities = params.opportunities ?: update.opportunities
            ).run {
                // Copies the merged fields into a new BellaVio so they can be mapped to an
                // entity below.
                BellaVio(
                    id = this.id,
                    date = this.date,
                    mood = this.mood,
                    intentionId = this.intentionId,
                    intentionUpdate = this.intentionUpdate,
                    accomplish = this.accomplish,
                    opportunities = this.opportunities
                )
            }

            // The update gets the merged values. With a saved mood of 3 and an incoming null mood,
            // 3 is kept, while date always takes the incoming value.
            repository.getBellaVioDao().update(
                BellaVioEntity(
                    id = updated.id,
                    date = updated.date,
                    mood = updated.mood,
                    intentionId = updated.intentionId,
                    intentionUpdate = updated.intentionUpdate,
                    accomplish = updated.accomplish,
                    opportunities = updated.opportunities
                )
            )
        }
        return NoParams
    }
}
