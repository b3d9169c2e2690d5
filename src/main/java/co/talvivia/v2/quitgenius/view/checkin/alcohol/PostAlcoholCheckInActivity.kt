/*
 * Shows the screen after an alcohol check-in and can hand the user over to chat. The view model
 * reads its state through the layout binding. OpenChat builds a deep-link URI from two string
 * resources, closes this screen and fires a VIEW intent for that URI. Other events go to the base
 * activity. createIntent is the shared way to open this screen with its two extras.
 */
package co.talvivia.v2.quitgenius.view.checkin.alcohol

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import app.mvvm.ViewModelEvent
import app.client.main.core.view.base.checkin.BaseCheckInPostActivity
import app.databinding.ActivityPostCheckinAlcoholBinding
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.checkin.alcohol.PostAlcoholCheckInViewModel

class PostAlcoholCheckInActivity : BaseCheckInPostActivity() {
    private val viewBinding: ActivityPostCheckinAlcoholBinding by bindContentView(R.layout.activity_post_checkin_alcohol)
    private val viewModel by viewModels<PostAlcoholCheckInViewModel>()

    override fun onEvent(event: ViewModelEvent) {
        if (event == PostAlcoholCheckInViewModel.Action.OpenChat) {
            val deepLink = getString(R.string.deep_link_scheme) + "://" + getString(R.string.deep_link_chat)
            val deepLinkIntent = Intent(Intent.ACTION_VIEW)
            deepLinkIntent.data = Uri.parse(deepLink)
            // Calling finish before startActivity drops this screen from the back stack as the
            // chat opens.
            finish()
            startActivity(deepLinkIntent)
        } else {
            super.onEvent(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.viewModel = viewModel
        viewModel.events.observe(this, ::onEvent)
    }

    companion object {
        /**
         * Writes the extras "isAddictionFree" and "fewerDrinks". fewerDrinks defaults to null when
         * no count is known, as in the addiction-free path.
         */
        fun createIntent(
                context: Context,
                isAddictionFree: Boolean,
                fewerDrinks: Int? = null
        ): Intent {
            return Intent(context, PostAlcoholCheckInActivity::class.java).apply {
                putExtra("isAddictionFree", isAddictionFree)
                putExtra("fewerDrinks", fewerDrinks)
            }
        }
    }
}
