package app.ui

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import extensions.showKeyboard

/**
 * Small UI helpers for screens.
 */
object UiUtils {

    @JvmStatic
    fun showKeyboard(view: View) = view.showKeyboard()

    @JvmStatic
    fun asAppCompatActivity(activity: Activity): AppCompatActivity = activity as AppCompatActivity
}
