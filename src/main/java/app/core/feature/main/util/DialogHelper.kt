/*
 * A single object with one helper that builds and shows a text-input dialog on the given activity.
 */
package app.core.feature.main.util

import android.app.Activity
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Dialogs that ask the user for a line of text.
 */
object DialogHelper {

    /**
     * Shows [message] above a text field; the text goes to [onText] when the user confirms, and
     * cancelling drops it.
     */
    fun showDialog(activity: Activity, @StringRes title: Int, @StringRes message: Int, onText: (String) -> Unit) {
        val input = EditText(activity)
        // A new EditText is made for each dialog. Its text is read when OK is clicked, and Cancel
        // has no listener, so it only closes the dialog.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> onText(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
