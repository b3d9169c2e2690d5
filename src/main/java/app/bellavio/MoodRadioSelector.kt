/*
 * Selects the radio button whose label matches a given mood and copies that label into the
 * fragment's view model inputFlow.
 */
package app.bellavio

import co.talvivia.v2.quitgenius.view.bellavio.BellaVioDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton

class MoodRadioSelector(
    private val radioButtons: List<MaterialRadioButton>,
    private val fragment: BellaVioDialogFragment
) : (String) -> Unit {
    override fun invoke(mood: String) {
        // Blank moods leave every button and inputFlow unchanged.
        if (mood.isBlank()) return
        for (radioButton in radioButtons) {
            if (radioButton.text.toString() == mood) {
                radioButton.isChecked = true
                fragment.viewModel.inputFlow.value = radioButton.text.toString()
            }
        }
    }
}
