/*
 * Runs the breath-test flow by turning view-model events into screen changes: camera access, then
 * the CO reading screen, then either the reminder screen or closing. Results from those screens
 * come back through onActivityResult. There they become further SelfieCheck events, or a selfie
 * upload followed by processing of the reading in viewModelScope. The flags waitingForReading and
 * resultReceived let onResume close this screen when the reading screen returns without a result.
 */
package co.talvivia.v2.quitgenius.modelview.journey

import ai.talvivia.quitgenius.comonitor.view.COReadingActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.databinding.BreathTestBinding
import app.client.core.common.ui.journey.BaseEventActivity
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.BreathTestViewModel
import co.talvivia.v2.quitgenius.view.reminder.BreathTestReminderActivity
import kotlinx.coroutines.launch
import java.io.File
import app.mvvm.ViewModelEvent

class BreathTestActivity : BaseEventActivity() {

    private val viewModel: BreathTestViewModel by viewModels()

    private var resultReceived = false
    private var waitingForReading = false

    override fun onUiEvent(event: ViewModelEvent) {
        // Any event that is not a BreathTestViewModel.ViewEvent fails this cast with a
        // ClassCastException.
        handleEvent((event as BreathTestViewModel.ViewEvent))
    }

    private fun handleEvent(event: BreathTestViewModel.ViewEvent) {
        return when(event) {
            is BreathTestViewModel.ViewEvent.SelfieCheck -> {
                // Set before the reading screen opens so that onResume can tell a result is
                // expected.
                waitingForReading = true
                startActivityForResult(
                    COReadingActivity.createIntent(
                        this,
                        event.withIncentive,
                        event.hasBluetooth
                    ),
                    125)
            }
            BreathTestViewModel.ViewEvent.StartBreathTest -> {
                startActivityForResult(Intent(this, CameraAccessActivity::class.java),
                    12)
            }
            BreathTestViewModel.ViewEvent.Finish -> {
                startActivity(Intent(this, BreathTestReminderActivity::class.java))
                finish()
            }
            BreathTestViewModel.ViewEvent.Close -> {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Android delivers activity results before onResume, so this flag is already set when
        // onResume checks it.
        resultReceived = true

        with(viewModel) {
            // 12: camera access screen, 125: CO reading screen
            when (requestCode) {
                12 -> {
                    when(resultCode) {
                        // The first argument is true only when camera access was granted.
                        // Cancelling still goes on to the reading screen, with false.
                        Activity.RESULT_OK -> sendEvent(BreathTestViewModel.ViewEvent.SelfieCheck(true, hasBluetoothCoDevice))
                        Activity.RESULT_CANCELED -> sendEvent(BreathTestViewModel.ViewEvent.SelfieCheck(false, hasBluetoothCoDevice))
                    }
                }
                125 -> {
                    waitingForReading = false
                    when(resultCode) {
                        Activity.RESULT_OK -> {
                            if (data != null) {
                                // -1 is the default when the extra is missing, so a result without
                                // a reading is ignored.
                                val reading = data.getFloatExtra("co_reading", -1f)
                                if (reading != -1f) {
                                    val selfiePath = data.getStringExtra(COReadingActivity.KEY_SELFIE_PATH)
                                    // The selfie, if a path was returned, is handled before the
                                    // reading is processed, inside one coroutine tied to the view
                                    // model rather than to this activity.
                                    viewModelScope.launch {
                                        selfiePath?.let { uploadSelfie(File(it)) }
                                        processBreathReading(reading, viewModel)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<BreathTestBinding>(
                this,
                R.layout.activity_breath_test
            )

        val extras = intent.extras ?: Bundle()
        extras.getBoolean(POST_QUIT_DATE_KEY, false)
        extras.getBoolean(VERIFIED_KEY, false)

        binding.setViewModel(viewModel)
        // View-model events are routed straight to handleEvent while this activity is at least
        // started.
        viewModel.events.observe(this, this::handleEvent)
    }

    override fun onResume() {
        super.onResume()
        // Close when the reading activity came back without a result
        if (waitingForReading && !resultReceived) {
            finish()
        }
        // Cleared after each resume so the next resume needs a fresh result.
        resultReceived = false
    }

    companion object {

        private val VERIFIED_KEY = "selfieVerified"
        private val POST_QUIT_DATE_KEY = "postQuitDate"

        /**
         * Packs both flags under the companion keys that onCreate reads back.
         */
        fun createIntent(
            context: Context,
            postQuitDate : Boolean,
            verified: Boolean
        ): Intent {
            return Intent(context, BreathTestActivity::class.java).apply {
                putExtra(
                    POST_QUIT_DATE_KEY,
                    postQuitDate
                )
                putExtra(
                    VERIFIED_KEY,
                    verified
                )
            }
        }

    }


}
