/*
 * Returns up to params.limit stage cards, starting at the given stage name.
 * StreakStageContentsLambda builds them on the injected dispatcher.
 */
package usecase.insights

import app.illustration.IllustrationMapper
import co.talvivia.v2.quitgenius.model.insights.StreakStageContent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.usecase.UseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetStreakStageUseCase @Inject constructor(
    val streakInsightsContentRepository: IllustrationMapper,
    private val dispatcher: CoroutineDispatcher
) : UseCase<List<StreakStageContent>, GetStreakStageUseCase.Params>() {

    override suspend fun get(params: Params): List<StreakStageContent> =
        withContext(dispatcher) {
            StreakStageContentsLambda(this@GetStreakStageUseCase, params).build()
        }

    /**
     * The limit defaults to 3 and caps how many cards are built, counting the starting stage.
     */
    data class Params(
        val currentStreakStage: String,
        val limit: Int = 3
    )
}
