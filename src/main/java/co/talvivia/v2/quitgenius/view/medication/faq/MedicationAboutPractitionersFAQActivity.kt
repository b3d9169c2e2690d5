/*
 * Shows a fixed practitioners FAQ layout set through the constructor, and doClose finishes the
 * activity.
 */
package co.talvivia.v2.quitgenius.view.medication.faq

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.talvivia.v2.quitgenius.R

class MedicationAboutPractitionersFAQActivity :
    AppCompatActivity(R.layout.activity_medication_about_practitioners) {

    fun doClose(view: View) {
        finish()
    }
}
