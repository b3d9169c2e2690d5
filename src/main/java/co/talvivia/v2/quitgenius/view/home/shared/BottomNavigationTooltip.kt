/*
 * Shows a one-time tooltip over a bottom navigation tab and records in SharedPreferences, per tab
 * position, that it was shown.
 */
package co.talvivia.v2.quitgenius.view.home.shared

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import co.talvivia.v2.quitgenius.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Remembers which bottom navigation tabs have already had their tooltip shown.
 */
class HomeTooltipPrefs(val context: Context, private val sharedPreferences: SharedPreferences) {
    fun wasShown(position: Int) = sharedPreferences.getBoolean(key(position), false)

    /**
     * edit defaults to apply, so the write is asynchronous.
     */
    fun markShown(position: Int) = sharedPreferences.edit { putBoolean(key(position), true) }

    /**
     * Position 2, for example, maps to "homeTooltipShown_2".
     */
    private fun key(position: Int) = "homeTooltipShown_$position"
}

/**
 * Shows, once per tab, a tooltip with the tab's icon and title above the tab at position; a tap
 * on the tooltip closes it.
 */
fun Fragment.showToolTipForBottomNavigationHighlight(
    prefs: HomeTooltipPrefs,
    position: Int,
    icon: Drawable?,
    title: String,
) {
    if (prefs.wasShown(position)) return
    // Without a host activity or navigation view it returns without marking the tab, so a later
    // call can still show the tooltip.
    val bottomNavigation = activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView) ?: return
    // Falls back to the whole navigation view when the tab's item view is missing.
    val anchor = bottomNavigation.findViewById<View>(bottomNavigation.menu.getItem(position).itemId)
        ?: bottomNavigation
    val text = TextView(prefs.context).apply {
        this.text = title
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        compoundDrawablePadding = 16
        setPadding(32, 24, 32, 24)
        setBackgroundResource(android.R.drawable.toast_frame)
    }
    val popup = PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    text.setOnClickListener { popup.dismiss() }
    // Measured with unspecified specs, so its natural height is known before the popup shows.
    text.measure(0, 0)
    // A drop-down sits below the anchor, and the offset lifts it by both heights. For example, an
    // anchor of 56 px and text of 80 px give -136, which puts the popup's bottom at the tab's top.
    popup.showAsDropDown(anchor, 0, -(anchor.height + text.measuredHeight), Gravity.CENTER_HORIZONTAL)
    prefs.markShown(position)
}
