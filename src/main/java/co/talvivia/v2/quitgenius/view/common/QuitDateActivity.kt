/*
 * Quit-date screen bound to QuitDateViewModel through data binding; it acts on the view model's
 * events. DateSelectedEvent opens a date picker seeded from the event, which reports to
 * QuitDateDatePickerListener. ShowDatePickerEvent starts OurCommitmentActivity for a result, and
 * CloseEvent finishes with RESULT_CANCELED. Back press finishes with RESULT_OK. Both results hand
 * back the launch intent.
 */
package co.talvivia.v2.quitgenius.view.common

import ai.talvivia.common.base.QGActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.QuitDateBinding
import app.download.DatePickerHelper
import app.journey.ui.QuitDateDatePickerListener
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.QuitDateViewModel
import co.talvivia.v2.quitgenius.modelview.QuitDateViewModel.QuitDateEvent.CloseEvent
import co.talvivia.v2.quitgenius.modelview.QuitDateViewModel.QuitDateEvent.DateSelectedEvent
import co.talvivia.v2.quitgenius.modelview.QuitDateViewModel.QuitDateEvent.ShowDatePickerEvent
import co.talvivia.v2.quitgenius.view.onboarding.OurCommitmentActivity
import dagger.hilt.android.AndroidEntryPoint
import app.mvvm.ViewModelEvent

@AndroidEntryPoint
class QuitDateActivity : Hilt_QuitDateActivity() {

    companion object {
        fun createIntent(context: Context?, isQuitDateFlow: Boolean): Intent {
            val intent = Intent(context, QuitDateActivity::class.java)
            intent.putExtra("isQuitDateFlow", isQuitDateFlow)
            return intent
        }
    }

    val viewModel: QuitDateViewModel by viewModels()

    /**
     * Ignores the request code: any cancelled result, such as from OurCommitmentActivity started
     * with code 0, also closes this screen. Other results keep it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_CANCELED) finish()
    }

    override fun onBackPressed() {
        // Returns its own launch intent as result data, so the caller gets back the extras it
        // sent, including isQuitDateFlow.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val quitDateBinding = DataBindingUtil.setContentView<QuitDateBinding>(
            this,
            R.layout.activity_quitdate
        )
        quitDateBinding.quitDateModel = viewModel
        // Observed with the activity as lifecycle owner, so events arrive only while it is
        // started.
        viewModel.events.observe(this, this::eventReceived)
    }

    override fun eventReceived(event: ViewModelEvent) {
        // The cast is unchecked, so an event that is not a QuitDateEvent throws
        // ClassCastException.
        when (val quitDateEvent = event as QuitDateViewModel.QuitDateEvent) {
            is DateSelectedEvent ->
                DatePickerHelper.showDatePicker(
                    supportFragmentManager,
                    quitDateEvent.date.time,
                    quitDateEvent.quitDateMillis,
                    null,
                    QuitDateDatePickerListener(this)
                )
            is ShowDatePickerEvent -> {
                val intent = Intent(this, OurCommitmentActivity::class.java)
                startActivityForResult(intent, 0)
            }
            is CloseEvent -> {
                // The caller sees RESULT_CANCELED here but RESULT_OK from back press, both
                // carrying the launch intent.
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }
        }
    }
}
