/*
 * Static FAQ and tutorial content for the medication screens, built once in the companion's init
 * block and read through entriesByKey by a string key. Each FAQEntry takes two string resources
 * and, in the tutorial lists only, a drawable passed by name; the other lists leave that argument
 * to FAQEntry's default. The five lists are assigned before the map because entriesByKey reads
 * them, and Kotlin rejects a read of a val that has not yet been initialized. The map and the
 * named properties refer to the same list objects, so a caller sees the same entries by either
 * route.
 */
package app.faq

import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.faq.FAQEntry

/**
 * The class has no instance members; all content sits on the companion, so it is read as
 * FaqContent.entriesByKey and so on, without making an instance.
 */
class FaqContent {
    companion object {
        /**
         * Four entries, each with an illustration; the first reuses the title and content of the
         * first eligibility entry, and the other three use their own tutorial strings.
         */
        val tutorialAlcoholEntries: List<FAQEntry>
        /**
         * Four entries with no drawable, using the first four medication_faq title and content
         * pairs.
         */
        val eligibilityAlcoholEntries: List<FAQEntry>
        /**
         * Eight naltrexone questions, none with an illustration.
         */
        val faqAlcoholEntries: List<FAQEntry>
        /**
         * Seven entries, each with an illustration; the how_to and when_take drawables are the
         * same ones the alcohol tutorial uses for its second and third entries.
         */
        val tutorialOpioidsEntries: List<FAQEntry>
        /**
         * Eleven Suboxone questions, none with an illustration.
         */
        val faqSuboxoneEntries: List<FAQEntry>
        /**
         * Looked up by key; a key that is not one of the five gives null from get, so a caller
         * must handle a missing section.
         */
        val entriesByKey: Map<String, List<FAQEntry>>
        init {
            // The entries stay in the order written here, since listOf keeps insertion order.
            tutorialAlcoholEntries = listOf(
                FAQEntry(
                    R.string.medication_faq_title_1,
                    R.string.medication_faq_content_1,
                    drawable = R.drawable.illustration_medication_what_is_naltrexone
                ),
                FAQEntry(
                    R.string.medication_tutorial_alcohol_title_2,
                    R.string.medication_tutorial_alcohol_content_2,
                    drawable = R.drawable.illustration_medication_how_to
                ),
                FAQEntry(
                    R.string.medication_tutorial_alcohol_title_3,
                    R.string.medication_tutorial_alcohol_content_3,
                    drawable = R.drawable.illustration_medication_when_take
                ),
                FAQEntry(
                    R.string.medication_tutorial_alcohol_title_4,
                    R.string.medication_tutorial_alcohol_content_4,
                    drawable = R.drawable.illustration_medication_side_effects
                )
            )

            // Same first title and content as the alcohol tutorial, but with no drawable.
            eligibilityAlcoholEntries = listOf(
                FAQEntry(
                    R.string.medication_faq_title_1,
                    R.string.medication_faq_content_1,
                ),
                FAQEntry(
                    R.string.medication_faq_title_2,
                    R.string.medication_faq_content_2,
                ),
                FAQEntry(
                    R.string.medication_faq_title_3,
                    R.string.medication_faq_content_3,
                ),
                FAQEntry(
                    R.string.medication_faq_title_4,
                    R.string.medication_faq_content_4,
                )
            )

            faqAlcoholEntries = listOf(
                FAQEntry(
                    R.string.medication_faq_naltrexone_title_1,
                    R.string.medication_faq_naltrexone_content_1,
                ),
                FAQEntry(
                    R.string.medication_faq_naltrexone_title_2,
                    R.string.medication_faq_naltrexone_content_2,
                ),
                FAQEntry(
                    R.string.medication_faq_naltrexone_title_3,
                    R.string.medication_faq_naltrexone_content_3,
                ),
                FAQEntry(
                    R.string.medication_faq_naltrexone_title_4,
                    R.string.medication_faq_naltrexone_content_4,
                ),
                FAQEntry(
                    R.string.medication_faq_naltrexone_title_5,
                    R.string.medication_faq_naltrexone_content_5,
                ),
                FAQEntry(
                    R.string.medication_faq_naltrexone_title_6,
                    R.string.medication_faq_naltrexone_content_6,
                ),
                FAQEntry(
                    R.string.medication_faq_naltrexone_title_7,
                    R.string.medication_faq_naltrexone_content_7,
                ),
                FAQEntry(
                    R.string.medication_faq_naltrexone_title_8,
                    R.string.medication_faq_naltrexone_content_8,
                )
            )

            // The fifth entry reuses the quiz-complete illustration and the seventh uses the
            // magnifier one, rather than medication-specific drawables.
            tutorialOpioidsEntries = listOf(
                FAQEntry(
                    R.string.medication_tutorial_opioids_title_1,
                    R.string.medication_tutorial_opioids_content_1,
                    drawable = R.drawable.illustration_medication_what_is_suboxone
                ),
                FAQEntry(
                    R.string.medication_tutorial_opioids_title_2,
                    R.string.medication_tutorial_opioids_content_2,
                    drawable = R.drawable.illustration_medication_danger
                ),
                FAQEntry(
                    R.string.medication_tutorial_opioids_title_3,
                    R.string.medication_tutorial_opioids_content_3,
                    drawable = R.drawable.illustration_medication_how_to
                ),
                FAQEntry(
                    R.string.medication_tutorial_opioids_title_4,
                    R.string.medication_tutorial_opioids_content_4,
                    drawable = R.drawable.illustration_medication_when_take
                ),
                FAQEntry(
                    R.string.medication_tutorial_opioids_title_5,
                    R.string.medication_tutorial_opioids_content_5,
                    drawable = R.drawable.illustration_quiz_complete
                ),
                FAQEntry(
                    R.string.medication_tutorial_opioids_title_6,
                    R.string.medication_tutorial_opioids_content_6,
                    drawable = R.drawable.illustration_medication_side_effects
                ),
                FAQEntry(
                    R.string.medication_tutorial_opioids_title_7,
                    R.string.medication_tutorial_opioids_content_7,
                    drawable = R.drawable.illustration_man_magnifier
                )
            )

            faqSuboxoneEntries = listOf(
                FAQEntry(
                    R.string.medication_faq_suboxone_title_1,
                    R.string.medication_faq_suboxone_content_1
                ),
                FAQEntry(
                    R.string.medication_faq_suboxone_title_2,
                    R.string.medication_faq_suboxone_content_2
                ),
                FAQEntry(
                    R.string.medication_faq_suboxone_title_3,
                    R.string.medication_faq_suboxone_content_3
                ),
                FAQEntry(
                    R.string.medication_faq_suboxone_title_4,
                    R.string.medication_faq_suboxone_content_4
                ),
                FAQEntry(
                    R.string.medication_faq_suboxone_title_5,
                    R.string.medication_faq_suboxone_content_5
                ),
                FAQEntry(
                    R.string.medication_faq_suboxone_title_6,
                    R.string.medication_faq_suboxone_content_6
                ),
                FAQEntry(
                    R.string.medication_faq_suboxone_title_7,
                    R.string.medication_faq_suboxone_content_7
                ),
                FAQEntry(
                    R.string.medication_faq_suboxone_title_8,
                    R.string.medication_faq_suboxone_content_8
                ),
                FAQEntry(
                    R.string.medication_faq_suboxone_title_9,
                    R.string.medication_faq_suboxone_content_9
                ),
                FAQEntry(
                    R.string.medication_faq_suboxone_title_10,
                    R.string.medication_faq_suboxone_content_10
                ),
                FAQEntry(
                    R.string.medication_faq_suboxone_title_11,
                    R.string.medication_faq_suboxone_content_11
                )
            )

            // The keys are plain strings with no compile-time check, so a misspelt key at a lookup
            // site gives null rather than an error; note that the Suboxone FAQ key also carries
            // the word Opioids.
            entriesByKey = mapOf(
                "medicationTutorialAlcohol" to tutorialAlcoholEntries,
                "medicationEligibilityAlcohol" to eligibilityAlcoholEntries,
                "medicationFaqAlcohol" to faqAlcoholEntries,
                "medicationFaqSuboxoneOpioids" to faqSuboxoneEntries,
                "medicationTutorialOpioids" to tutorialOpioidsEntries
            )
        }
    }
}
