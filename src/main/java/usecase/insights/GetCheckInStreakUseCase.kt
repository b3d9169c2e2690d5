/*
 * Loads the user's streak data for an end date on the injected dispatcher and turns it into the
 * streak insight shown to the user. The result carries the current and longest streak lengths and
 * the list of stages unchanged. It also holds a heading and a message, both string resources
 * chosen by comparing the two lengths and checking whether the top stage is "Master". The image is
 * the illustration for the top stage's name. When the repository returns null, the whole result is
 * null.
 */
package usecase.insights

import app.checkin.daily.DailyCheckInRepository
import app.illustration.IllustrationMapper
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.checkin.CheckInStreaksInsights
import co.talvivia.v2.quitgenius.model.insights.StreakStage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.usecase.UseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCheckInStreakUseCase @Inject constructor(
    private val streakInsightsContentRepository: IllustrationMapper,
    private val dailyCheckInRepository: DailyCheckInRepository,
    private val dispatcher: CoroutineDispatcher
) : UseCase<CheckInStreaksInsights?, GetCheckInStreakUseCase.Params>() {

    override suspend fun get(params: Params): CheckInStreaksInsights? {
        val response = withContext(dispatcher) {
            dailyCheckInRepository.getStreakData(params.endDate)
        }
        return response?.let { content ->
                val streakLength = content.currentStreakLength
                val bestStreak = content.longestStreakLength
                val streakStages = content.streakStages

                // The first stage in the list is taken as the current one. An empty list falls
                // back to a "No current streak" placeholder, so the heading, message and image
                // still have a stage name to work from.
                val topStage = streakStages.firstOrNull() ?: StreakStage(
                    stageNumber = 0,
                    stageName = "No current streak",
                    stageStart = 0,
                    stageEnd = 0,
                )

                // Example: current 5, best 10, stage "Pro" gives the best-streak heading and the
                // beat-record message. Current 10, best 10 gives the stage heading and the
                // next-stage message. "Master" always gets the stage heading and the final-stage
                // message, whatever the lengths.
                CheckInStreaksInsights(
                    currentStreakLength = streakLength,
                    longestStreakLength = bestStreak,
                    streakStages = streakStages,
                    streakHeading = if (streakLength < bestStreak && topStage.stageName != "Master") {
                        R.string.check_in_insights_best_streak
                    } else {
                        R.string.check_in_insights_stage_streak
                    },
                    streakMessage = if (topStage.stageName == "Master") {
                        R.string.check_in_insights_final_stage
                    } else if (streakLength < bestStreak) {
                        R.string.check_in_insights_beat_record
                    } else {
                        R.string.check_in_insights_next_stage
                    },
                    image = streakInsightsContentRepository.illustrationForLevel(
                        topStage.stageName
                    )
                )
        }
    }


    data class Params(val endDate: String)
}
