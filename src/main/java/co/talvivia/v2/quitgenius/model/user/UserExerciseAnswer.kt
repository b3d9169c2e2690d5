/*
 * A user's answer text with an optional date; the companion holds exercise key strings.
 */
package co.talvivia.v2.quitgenius.model.user

import java.util.Date

class UserExerciseAnswer(val value: String, val date: Date?) {
    companion object {
        val EXERCISE_MANTRA = "myMantra"
        val EXERCISE_REASONS = "myReasonsForQuitting"
    }
}
