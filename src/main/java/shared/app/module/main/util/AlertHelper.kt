/*
 * The OK button has a null listener, so tapping it only dismisses the dialog; a null message shows
 * the title alone.
 */
package shared.app.module.main.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Simple alert dialogs.
 */
object AlertHelper {

    /**
     * Shows the message under the title with a single OK button.
     */
    fun showError(activity: Activity, message: String?, title: String) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
