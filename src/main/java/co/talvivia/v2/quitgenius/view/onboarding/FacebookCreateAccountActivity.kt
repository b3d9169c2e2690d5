/*
 * Shows the Facebook account-creation layout through view binding and gives the Facebook button's
 * clicks to FacebookCreateAccountClickListener, built with this activity.
 */
package co.talvivia.v2.quitgenius.view.onboarding

import android.os.Bundle
import co.talvivia.v2.quitgenius.view.common.BaseActivity
import app.databinding.ActivityFacebookCreateAccountBinding
import shared.app.module.main.ui.onboarding.FacebookCreateAccountClickListener

class FacebookCreateAccountActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plain view binding inflation: unlike data binding there are no layout variables, so the
        // content view must be set from the root.
        val binding = ActivityFacebookCreateAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.facebookButton.setOnClickListener(FacebookCreateAccountClickListener(this))
    }
}
