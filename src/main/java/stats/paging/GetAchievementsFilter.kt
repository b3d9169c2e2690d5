package stats.paging

import co.talvivia.v2.quitgenius.model.stats.Achievement

/**
 * Returns the achievements, limited to the params' category if one is specified
 */
suspend fun GetAchievementsUseCase.getAchievementsFilter(
    params: GetAchievementsUseCase.Params
): List<Achievement> = achievementRepository.getAll().filter {
    // Filters by category
    params.category == null || it.category == params.category
}
