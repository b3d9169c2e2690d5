/*
 * Static view helpers that Java code can call, each wrapping one extension call, cast or
 * formatting rule.
 */
package utils

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import extensions.showKeyboard

object ViewUtils {

    @JvmStatic
    fun showKeyboard(view: View) = view.showKeyboard()

    /**
     * The cast throws ClassCastException when the activity is not an AppCompatActivity.
     */
    @JvmStatic
    fun asAppCompatActivity(activity: Activity): AppCompatActivity = activity as AppCompatActivity

    /**
     * Whole numbers lose the ".0", e.g. 2.0 gives "2" and 2.5 gives "2.5"; null gives null.
     */
    @JvmStatic
    fun formatFloat(value: Float?): String? = when {
        value == null -> null
        // A whole value leaves no remainder modulo 1, so -3.0 also prints as "-3".
        value % 1f == 0f -> value.toInt().toString()
        else -> value.toString()
    }
}
