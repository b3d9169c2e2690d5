/*
 * Runs the cigarettes-per-day step of onboarding. It binds the layout to a Hilt-provided view
 * model and turns the model's Next and Dismiss events into navigation. Next opens the
 * price-per-pack step for a result, and this screen finishes when that step returns result code 0.
 * Dismiss finishes with code 0, while back finishes with RESULT_OK.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import co.talvivia.v2.quitgenius.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CigarettesPerDayBinding

@AndroidEntryPoint
class CigarettesPerDayActivity : Hilt_CigarettesPerDayActivity() {

    companion object {}

    private val viewModel: CigarettesPerDayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<CigarettesPerDayBinding>(this, R.layout.activity_cigarettes_per_day)
        binding.viewModel = viewModel

        // The events stream carries ViewModelEvent values, so each one is cast to this model's
        // Event; a value of any other type would throw ClassCastException.
        viewModel.events.observe(this, Observer {
            eventReceived(it as CigarettesPerDayViewModel.Event)
        })

        binding.smokingInVestmentInput.requestFocus()
    }

    fun eventReceived(event: CigarettesPerDayViewModel.Event) {
        when (event) {
            is CigarettesPerDayViewModel.Event.Next -> {
                val intent = PricePerPackActivity.newQuitDateFlowIntent(this)
                // Request code 0 is never checked when the result comes back; onActivityResult
                // looks only at the result code.
                startActivityForResult(intent, 0)
            }

            is CigarettesPerDayViewModel.Event.Dismiss -> {
                // Code 0 is the value of RESULT_CANCELED, so a caller that finishes on 0, as this
                // class does, closes as well and the whole chain unwinds.
                setResult(0, intent)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled next step closes this screen too.
        if (resultCode == 0) {
            finish()
        }
    }

}
