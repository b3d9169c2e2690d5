package co.talvivia.v2.quitgenius.viewmodel

import android.app.Activity
import android.view.View

/**
 * Toolbar of the sign-up screens: shows title and takes the user back one step.
 */
class ClickHandler(private val activity: Activity, val title: String) {

    fun onBack(view: View) = activity.onBackPressed()
}
