/*
 * Two callbacks drive the strength choices, and they must run in this order. The observer rebuilds
 * the radio group whenever the label list changes. The runnable is then posted to check the stored
 * strength, because it looks the choice up by a view id that exists only after the rebuild.
 */
package app.core.main.common.screens.onboarding

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.onboarding.NicotineStrengthViewModel

/**
 * Rebuilds the strength choices: one radio button per label, its id the label's index.
 */
class NicotineStrengthObserver(private val activity: Activity) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        val group = activity.findViewById<RadioGroup>(R.id.strengthGroup)
        // The check is cleared before the buttons are removed, so no checked id is left pointing
        // at a removed button.
        group.clearCheck()
        group.removeAllViews()
        value.forEachIndexed { index, text ->
            val radioButton = RadioButton(activity)
            // The view id equals the list index, so the runnable can pass its indexOfFirst result
            // straight to check.
            radioButton.id = index
            radioButton.text = text
            group.addView(radioButton)
        }
    }
}

/**
 * Checks the choice of the user's stored strength, once the choices exist.
 */
class NicotineStrengthDelayedRunnable(private val activity: ComponentActivity) : Runnable {
    override fun run() {
        val viewModel = ViewModelProvider(activity)[NicotineStrengthViewModel::class.java]
        // With no stored strength the group keeps whatever is checked.
        val strength = viewModel.appState.userInfo.nicotineStrength ?: return
        // The list holds strengths scaled by 10, as the view model builds it.
        activity.findViewById<RadioGroup>(R.id.strengthGroup)
            .check(viewModel.strengthList.indexOfFirst { it == strength.toFloat() * 10 })
    }
}
