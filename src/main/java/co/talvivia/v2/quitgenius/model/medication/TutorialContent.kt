/*
 * Describes tutorial pages as Android resource IDs for an illustration, a title, body text and an
 * optional string array of bullet points. It keeps two ready-made page sequences, one for nicotine
 * patches and one for nicotine gum, each ordered by the number in its resource names. A page is
 * shown by resolving its IDs through the app's resources.
 */
package co.talvivia.v2.quitgenius.model.medication

import co.talvivia.v2.quitgenius.R

/**
 * Every field is an int resource ID; bulletPointsRes defaults to 0, which Android never assigns to
 * a real resource, so 0 marks a page with no bullet list.
 */
data class TutorialContent(
    val imageRes: Int,
    val titleRes: Int,
    val textRes: Int,
    val bulletPointsRes: Int = 0
) {
    /**
     * The lists are built once with the companion object and shared by every reader; as read-only
     * List values they offer no way to add or remove pages.
     */
    companion object {

        /**
         * Five patch pages; only the first sets bulletPointsRes, pointing at the patch strengths
         * array, so the other four keep the default 0.
         */
        val NICOTINE_PATCH = listOf(
            TutorialContent(
                imageRes = R.drawable.illustration_nrt_patch_1,
                titleRes = R.string.medication_nicotine_patch_tutorial_title_1,
                textRes = R.string.medication_nicotine_patch_tutorial_text_1,
                bulletPointsRes = R.array.nicotine_patch_strengths
            ),
            TutorialContent(
                imageRes = R.drawable.illustration_nrt_patch_2,
                titleRes = R.string.medication_nicotine_patch_tutorial_title_2,
                textRes = R.string.medication_nicotine_patch_tutorial_text_2
            ),
            TutorialContent(
                imageRes = R.drawable.illustration_nrt_patch_3,
                titleRes = R.string.medication_nicotine_patch_tutorial_title_3,
                textRes = R.string.medication_nicotine_patch_tutorial_text_3
            ),
            TutorialContent(
                imageRes = R.drawable.illustration_nrt_patch_4,
                titleRes = R.string.medication_nicotine_patch_tutorial_title_4,
                textRes = R.string.medication_nicotine_patch_tutorial_text_4
            ),
            TutorialContent(
                imageRes = R.drawable.illustration_nrt_patch_5,
                titleRes = R.string.medication_nicotine_patch_tutorial_title_5,
                textRes = R.string.medication_nicotine_patch_tutorial_text_5
            )
        )

        /**
         * Four gum pages; none sets bulletPointsRes, so each keeps the default 0 and shows no
         * bullet list.
         */
        val NICOTINE_GUM = listOf(
            TutorialContent(
                imageRes = R.drawable.illustration_nrt_gum_1,
                titleRes = R.string.medication_nicotine_gum_tutorial_title_1,
                textRes = R.string.medication_nicotine_gum_tutorial_text_1
            ),
            TutorialContent(
                imageRes = R.drawable.illustration_nrt_gum_2,
                titleRes = R.string.medication_nicotine_gum_tutorial_title_2,
                textRes = R.string.medication_nicotine_gum_tutorial_text_2
            ),
            TutorialContent(
                imageRes = R.drawable.illustration_nrt_gum_3,
                titleRes = R.string.medication_nicotine_gum_tutorial_title_3,
                textRes = R.string.medication_nicotine_gum_tutorial_text_3
            ),
            TutorialContent(
                imageRes = R.drawable.illustration_nrt_gum_4,
                titleRes = R.string.medication_nicotine_gum_tutorial_title_4,
                textRes = R.string.medication_nicotine_gum_tutorial_text_4
            )
        )
    }
}
