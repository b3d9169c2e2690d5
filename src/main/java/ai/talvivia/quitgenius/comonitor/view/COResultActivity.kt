/*
 * Displays a measurement result screen: the reading and selfie flag come from intent extras and,
 * together with a private preferences file, build the ResultViewModel bound to the layout.
 */
package ai.talvivia.quitgenius.comonitor.view

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import co.talvivia.v2.quitgenius.R
import app.databinding.ActivityResultBinding
import monitor.core.app.result.viewmodel.ResultViewModel
import co.talvivia.v2.quitgenius.view.common.BaseActivity

class COResultActivity : BaseActivity() {

    private val selfieVerified : Boolean by lazy {
        // An absent or non-Boolean extra yields false.
        intent?.extras?.get("selfieVerified") as? Boolean ?: false
    }

    private val measurement: Float? by lazy {
        // An absent or non-Float extra yields null.
        intent?.extras?.get("measurement") as? Float
    }

    /**
     * The factory runs on first access and needs sharedPreferences assigned, so onCreate sets it
     * before binding.
     */
    private val viewModel: ResultViewModel by viewModels {
        ResultViewModel.Factory(measurement, sharedPreferences, selfieVerified)
    }

    private lateinit var sharedPreferences: SharedPreferences

    /**
     * The signature fits an XML onClick handler; it just closes the screen.
     */
    fun doSave(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
        DataBindingUtil.setContentView<ActivityResultBinding>(this, R.layout.activity_result).apply {
            setViewModel(this@COResultActivity.viewModel)
        }

    }

    companion object {
        private const val PREF_FILE_NAME = "coReading"
    }
}
