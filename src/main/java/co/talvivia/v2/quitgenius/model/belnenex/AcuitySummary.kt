/*
 * Turns a user's acuity level and an integer variant into the onboarding content shown for it. The
 * content is a set of Android resource IDs for the title, summary, description, optional messages,
 * illustration and background colour. The class stores IDs only, so the text and images are looked
 * up from resources elsewhere. fromAcuity has no state and builds a new summary on every call, and
 * only the None level reads the variant.
 */
package co.talvivia.v2.quitgenius.model.belnenex

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.user.Acuity

/**
 * Every field is a resource ID, not resolved content. messagesRes is null only for None with
 * variant 0, and every other case gives a list of exactly two message IDs.
 */
data class AcuitySummary(
    @StringRes val titleRes: Int,
    @StringRes val summaryRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val messagesRes: List<Int>?,
    @DrawableRes val imageRes: Int,
    @ColorRes val imageBackgroundColorRes: Int,
) {
    companion object {
        /**
         * The when has no else branch, so it compiles only while it covers every Acuity value, and
         * a new level needs its own branch here.
         */
        fun fromAcuity(acuity: Acuity, variant: Int): AcuitySummary {
            return when (acuity) {
                Acuity.None -> {
                    // Only the exact value 0 keeps the none-specific content. Any other number,
                    // such as 1 or -1, falls to the else branch and gets low-acuity content.
                    if (variant == 0) {
                        AcuitySummary(
                            titleRes = R.string.digital_onboarding_none_acuity_title,
                            summaryRes = R.string.digital_onboarding_none_acuity_summary,
                            descriptionRes = R.string.digital_onboarding_none_acuity_description,
                            messagesRes = null,
                            imageRes = R.drawable.illustration_mindfulness_activities_relaxing_bw,
                            imageBackgroundColorRes = R.color.background_cream,
                        )
                    } else {
                        // These are the same IDs as in the Low branch below, so a None user with a
                        // non-zero variant sees exactly what a Low user sees. Any change to the
                        // Low content must be made in both places.
                        AcuitySummary(
                            titleRes = R.string.digital_onboarding_low_acuity_title,
                            summaryRes = R.string.digital_onboarding_low_acuity_summary,
                            descriptionRes = R.string.digital_onboarding_low_acuity_description,
                            messagesRes = listOf(
                                R.string.digital_onboarding_low_acuity_message1,
                                R.string.digital_onboarding_low_acuity_message2
                            ),
                            imageRes = R.drawable.illustration_success_bw,
                            imageBackgroundColorRes = R.color.background_teagreen,
                        )
                    }
                }
                // Low ignores the variant and always returns the same content.
                Acuity.Low -> {
                    AcuitySummary(
                        titleRes = R.string.digital_onboarding_low_acuity_title,
                        summaryRes = R.string.digital_onboarding_low_acuity_summary,
                        descriptionRes = R.string.digital_onboarding_low_acuity_description,
                        messagesRes = listOf(
                            R.string.digital_onboarding_low_acuity_message1,
                            R.string.digital_onboarding_low_acuity_message2
                        ),
                        imageRes = R.drawable.illustration_success_bw,
                        imageBackgroundColorRes = R.color.background_teagreen,
                    )
                }
                // Moderate has its own text, illustration and pink background, whatever the
                // variant.
                Acuity.Moderate -> {
                    AcuitySummary(
                        titleRes = R.string.digital_onboarding_moderate_acuity_title,
                        summaryRes = R.string.digital_onboarding_moderate_acuity_summary,
                        descriptionRes = R.string.digital_onboarding_moderate_acuity_description,
                        messagesRes = listOf(
                            R.string.digital_onboarding_moderate_acuity_message1,
                            R.string.digital_onboarding_moderate_acuity_message2
                        ),
                        imageRes = R.drawable.illustation_human_emotions_bw,
                        imageBackgroundColorRes = R.color.background_lightpunchpink,
                    )
                }
                // High maps to the resources named severe and has two messages, like the other
                // levels.
                Acuity.High -> {
                    AcuitySummary(
                        titleRes = R.string.digital_onboarding_severe_acuity_title,
                        summaryRes = R.string.digital_onboarding_severe_acuity_summary,
                        descriptionRes = R.string.digital_onboarding_severe_acuity_description,
                        messagesRes = listOf(
                            R.string.digital_onboarding_severe_acuity_message1,
                            R.string.digital_onboarding_severe_acuity_message2
                        ),
                        imageRes = R.drawable.illustration_getting_started_boat_bw,
                        imageBackgroundColorRes = R.color.background_mistblue,
                    )
                }
            }
        }
    }
}
