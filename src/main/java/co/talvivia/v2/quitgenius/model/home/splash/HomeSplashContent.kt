/*
 * Builds splash content from a splash type, the user's addiction and an optional check-in count.
 * fromType picks an illustration from a fixed private list, either by cycling on the count or at
 * random, and copies its image, name and background colour into the result. The title comes from
 * getTitle, keyed on the addiction. The highlight text is fixed for the type. Nothing here keeps
 * state between calls, except that the random fallback can give a different illustration each
 * time.
 */
package co.talvivia.v2.quitgenius.model.home.splash

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.Addiction

/**
 * Each resource field is an Android resource id, as its annotation states, while imageName is
 * plain text taken from the chosen illustration.
 */
data class HomeSplashContent(
    @DrawableRes
    val imageRes: Int,
    val imageName: String,
    @ColorRes
    val backgroundColorRes: Int,
    @StringRes
    val highlightText: Int,
    @StringRes
    val title: Int
) {
    companion object {
        /**
         * The when is used as an expression over the enum, so it must cover every SplashType; at
         * present it has the single CHECK_IN branch.
         */
        fun fromType(type: SplashType, addiction: Addiction?, checkInCount: Int?): HomeSplashContent {
            return when (type) {
                SplashType.CHECK_IN -> {
                    // Cycle through the illustrations by check-in count, or pick one at random
                    val randomBg = checkInCount?.let {
                        // The index is the count modulo the list size. For example, a count of 9
                        // with seven entries gives 9 % 7 = 2, the calendar illustration. A
                        // negative count keeps its sign under %, giving a negative index, so this
                        // relies on the count being zero or more.
                        checkInIllustrationList[it % checkInIllustrationList.size]
                    } ?: checkInIllustrationList.random()
                    return HomeSplashContent(
                        imageRes = randomBg.imageRes,
                        imageName = randomBg.imageName,
                        backgroundColorRes = randomBg.backgroundColorRes,
                        highlightText = R.string.home_splash_checkin_highlight,
                        title = getTitle(addiction)
                    )
                }

            }
        }

        /**
         * Null, and any addiction without a branch here, falls back to R.string.empty_string
         * rather than failing.
         */
        private fun getTitle(addiction: Addiction?): Int {
            return when (addiction) {
                Addiction.Alcohol -> R.string.home_splash_checkin_title_alcohol
                Addiction.Opioids -> R.string.home_splash_checkin_title_opioids
                Addiction.Vaping -> R.string.home_splash_checkin_title_vaping
                Addiction.Smokeless -> R.string.home_splash_checkin_title_smokeless
                Addiction.Cigarettes -> R.string.home_splash_checkin_title_cigarettes
                Addiction.Cannabis -> R.string.home_splash_checkin_title_cannabis
                else -> R.string.empty_string
            }
        }

        /**
         * Holds the image, name and colour that fromType copies field by field into
         * HomeSplashContent.
         */
        data class IllustrationContent(
            val imageRes: Int,
            val imageName: String,
            @ColorRes val backgroundColorRes: Int
        )

        /**
         * Order matters, because fromType chooses entries by index. Inserting, removing or
         * reordering entries changes which illustration a given check-in count shows.
         */
        private val checkInIllustrationList = listOf(
            IllustrationContent(
                imageRes = R.drawable.illustration_getting_started_boat_bw,
                imageName = "Getting Started – Boat",
                backgroundColorRes = R.color.background_cerulean,
            ),
            IllustrationContent(
                imageRes = R.drawable.illustration_notifications_bw,
                imageName = "Notifications",
                backgroundColorRes = R.color.background_punchpink,
            ),
            IllustrationContent(
                imageRes = R.drawable.illustration_setting_goals_calendar_bw,
                imageName = "Setting Goals – Calendar",
                backgroundColorRes = R.color.background_punchpink,
            ),
            IllustrationContent(
                imageRes = R.drawable.illustration_getting_started_beach_bw,
                imageName = "Getting Started – Beach",
                backgroundColorRes = R.color.background_yello,
            ),
            IllustrationContent(
                imageRes = R.drawable.illustration_relapse_bw,
                imageName = "Relapse ",
                backgroundColorRes = R.color.background_yello,
            ),
            IllustrationContent(
                imageRes = R.drawable.illustration_walking_bw,
                imageName = "Walking",
                backgroundColorRes = R.color.background_lightmintgreen,
            ),
            IllustrationContent(
                imageRes = R.drawable.illustration_mindfulness_activities_relaxing_bw,
                imageName = "Mindfulness activities & relaxing ",
                backgroundColorRes = R.color.background_lightmintgreen,
            ),
        )
    }
}
