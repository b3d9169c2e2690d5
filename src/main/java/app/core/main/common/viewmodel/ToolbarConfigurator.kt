/*
 * doClose takes the clicked View so a layout can bind it as a click handler, and it forwards the
 * click as a back press.
 */
package app.core.main.common.viewmodel

import android.app.Activity
import android.view.View

/**
 * What a screen's toolbar shows: the [title], and a back button that goes back from [activity].
 */
class ToolbarConfigurator(private val activity: Activity, val title: String) {
    fun doClose(view: View) {
        activity.onBackPressed()
    }
}
