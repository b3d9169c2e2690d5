/*
 * Runs the cigarettes-per-pack step. It binds the layout to its Hilt-provided view model and opens
 * QuitDateActivity for a result on Next. It finishes on Dismiss, on back, or when the quit-date
 * screen returns result code 0. Dismiss returns code 0 to its caller and back returns RESULT_OK,
 * so only Dismiss reports a cancel.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.view.common.QuitDateActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CigarettesPerPackBinding

@AndroidEntryPoint
class CigarettesPerPackActivity : Hilt_CigarettesPerPackActivity() {

    companion object {}

    private val viewModel: CigarettesPerPackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<CigarettesPerPackBinding>(this, R.layout.activity_cigarettes_per_pack)
        binding.model = viewModel

        viewModel.events.observe(this, Observer {
            // The model's events are typed with its own Event, so no cast is needed here.
            eventReceived(it)
        })

        binding.countInput.requestFocus()
    }

    fun eventReceived(event: CigarettesPerPackViewModel.Event) {
        when (event) {
            is CigarettesPerPackViewModel.Event.Next -> {
                // The quit-date screen is built with true, and request code 0 is not checked on
                // return.
                val intent = QuitDateActivity.createIntent(this, true)
                startActivityForResult(intent, 0)
            }

            CigarettesPerPackViewModel.Event.Dismiss -> {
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
