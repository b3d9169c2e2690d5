/*
 * Returns achievements from the repository through getAchievementsFilter. A null Params.category
 * returns them all; otherwise only those whose category matches.
 */
package stats.paging

import app.repository.AchievementRepository
import app.usecase.UseCase
import co.talvivia.v2.quitgenius.model.stats.Achievement
import javax.inject.Inject

class GetAchievementsUseCase @Inject constructor(val achievementRepository: AchievementRepository) : UseCase<List<Achievement>, GetAchievementsUseCase.Params>()
{
    data class Params(
        val category: String?
    )

    override suspend fun get(params: Params): List<Achievement> = getAchievementsFilter(params)
}
