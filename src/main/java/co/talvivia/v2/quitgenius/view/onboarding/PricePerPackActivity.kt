/*
 * Asks for the price per pack during onboarding, sets up data binding by hand and routes the view
 * model's events. Continue opens the cigarettes-per-pack step for a result with the quit-date flag
 * set. Close returns RESULT_CANCELED and finishes. As in the other onboarding steps, a cancelled
 * child finishes this screen too, while back returns RESULT_OK. The currency symbol is pushed into
 * the view model on every resume.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.onboarding.PricePerPackViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PricePerPackBinding
import extensions.showKeyboard
import app.ui.CurrencyUtils

@AndroidEntryPoint
class PricePerPackActivity : Hilt_PricePerPackActivity() {
    val viewModel: PricePerPackViewModel by viewModels()

    /**
     * A cancelled next step closes this step as well.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view =
            DataBindingUtil.setContentView<PricePerPackBinding>(this, R.layout.activity_price_pack)
        view.viewModel = viewModel
        viewModel.events.observe(this) { event ->
            when (event) {
                is PricePerPackViewModel.PricePerPackEvent.Continue -> {
                    // This local intent shadows the activity's own intent only inside this branch,
                    // so the Close branch below still returns the activity's intent.
                    val intent = Intent(this, CigarettesPerPackActivity::class.java)
                    // The flag is always true here, whatever extras this screen was started with.
                    intent.putExtra("isQuitDateFlow", true)
                    startActivityForResult(intent, 0)
                }
                is PricePerPackViewModel.PricePerPackEvent.Close -> {
                    setResult(RESULT_CANCELED, intent)
                    finish()
                }
            }
        }

        view.priceEditText.requestFocus()
        view.priceEditText.showKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the symbol is read again each time the screen returns to
        // the foreground, not just once.
        viewModel.currencySymbol.set(CurrencyUtils.getLocaleCurrency().symbol)
    }

    companion object {
        /**
         * Builds the start intent with the same quit-date flag that this screen passes on to the
         * next step.
         */
        fun newQuitDateFlowIntent(context: Context): Intent =
            Intent(context, PricePerPackActivity::class.java).putExtra("isQuitDateFlow", true)
    }
}
