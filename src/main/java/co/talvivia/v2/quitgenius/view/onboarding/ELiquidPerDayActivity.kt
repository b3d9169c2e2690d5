/*
 * Runs the daily e-liquid entry screen. It binds the layout to ELiquidPerDayViewModel, focuses the
 * input with the keyboard up, and turns the view model's Close and NavigateNext events into
 * finishing or launching PodCostActivity. Results pass back through the chain: a cancelled child
 * finishes this screen too, while back returns OK. newIntent sets the isQuitDateFlow extra, which
 * the view model reads and requires.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import co.talvivia.v2.quitgenius.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LiquidPerDayBinding
import app.mvvm.ViewModelEvent
import utils.ViewUtils

@AndroidEntryPoint
class ELiquidPerDayActivity : Hilt_ELiquidPerDayActivity() {
    private val viewModel: ELiquidPerDayViewModel by viewModels()
    private val viewBinding by bindContentView<LiquidPerDayBinding>(R.layout.activity_eliquid_per_day)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.liquidPerDayViewModel = viewModel

        // Events arrive only while this activity's lifecycle is active, so a navigation cannot run
        // on a stopped screen.
        viewModel.events.observe(this) { eventReceived(it) }

        viewBinding.inputField.requestFocus()

        ViewUtils.showKeyboard(viewBinding.inputField)

    }

    override fun eventReceived(event: ViewModelEvent) {
        when (event) {
            is ELiquidPerDayViewModel.Event.Close -> {
                // RESULT_CANCELED makes a parent that started this screen for a result, such as
                // EliquidPodActivity, finish as well.
                setResult(RESULT_CANCELED, intent)
                finish()
            }
            is ELiquidPerDayViewModel.Event.NavigateNext -> {
                val intent = Intent(this, PodCostActivity::class.java)
                intent.putExtra("isQuitDateFlow", true)
                // The request code passed is RESULT_CANCELED's value; onActivityResult ignores
                // request codes and checks only resultCode.
                startActivityForResult(intent, RESULT_CANCELED)
            }
        }
    }

    // A cancelled next step closes this screen as well, so the whole flow is left.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_CANCELED) finish()
    }

    companion object {
        fun newIntent(context: Context, isQuitDateFlow: Boolean = false) = Intent(context, ELiquidPerDayActivity::class.java)
            .putExtra("isQuitDateFlow", isQuitDateFlow)
    }

    // Going back reports OK so that the previous screen stays open.
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(RESULT_OK, intent)
        finish()
    }
}
