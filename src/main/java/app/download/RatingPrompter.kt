/*
 * Sends the user to the app's store page, trying the store app first and the web page second, and
 * records a rating flag in a private preferences file. Opening the page records nothing. Only
 * onRatingSubmitted or markRated set the flag, and nothing here clears it once written.
 */
package app.download

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.edit

/**
 * Opens the app's store listing, where the user rates it or installs an update, and remembers
 * that a rating was given.
 */
object RatingPrompter {

    private const val PreferencesName = "rating"
    private const val RatedKey = "rated"

    fun prompt(context: Context) {
        // NEW_TASK lets the page start from any context, including one that is not an activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No store app: the listing opens in the browser instead.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    @JvmStatic
    fun onRatingSubmitted(context: Context) = markRated(context)

    @JvmStatic
    fun markRated(context: Context) {
        // Stores true under the rated key in the rating preferences file, through an edit block
        // that applies the change.
        context.getSharedPreferences(PreferencesName, Context.MODE_PRIVATE).edit { putBoolean(RatedKey, true) }
    }
}
