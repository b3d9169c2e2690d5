/*
 * Turns each toolbox action from the craving section's view model into an activity launch from the
 * held fragment. Most branches read fragment.context, but Retry uses requireContext, which throws
 * if the fragment is not attached to a context.
 */
package co.talvivia.v2.quitgenius.view.toolbox

import android.content.Intent
import co.talvivia.v2.quitgenius.R
import app.craving.toolbox.CravingSectionViewModel
import co.talvivia.v2.quitgenius.view.common.FullscreenVideoActivity
import co.talvivia.v2.quitgenius.view.common.UpgradeActivity

class CravingEventReceiver(private val fragment: CravingFragment) : (CravingSectionViewModel.ToolboxAction) -> Unit {

    override operator fun invoke(event: CravingSectionViewModel.ToolboxAction) {
        when (event) {
            is CravingSectionViewModel.ToolboxAction.Retry -> fragment.startActivity(DeepBreathingActivity.createIntent(fragment.requireContext(), -1))
            is CravingSectionViewModel.ToolboxAction.Select -> {
                // The prompt index is fixed at -1 here, the same value Retry passes to
                // DeepBreathingActivity.
                val promptIndex: Int? = -1
                val intent = Intent(fragment.context, ToolboxPlayAudioActivity::class.java)
                intent.putExtra("toolId", event.id)
                intent.putExtra("promptIndex", promptIndex)
                fragment.startActivity(intent)
            }
            is CravingSectionViewModel.ToolboxAction.Back -> fragment.startActivity(Intent(fragment.context, ToolboxSOSActivity::class.java))
            is CravingSectionViewModel.ToolboxAction.Open -> {
                // The URI points at the craving_animation raw resource inside this app's own
                // package.
                val videoUri = "android.resource://${fragment.context?.packageName}/${R.raw.craving_animation}"
                // The reply comes back to the fragment's result callback under request code 1,
                // which is how that callback can tell this video's return from other results.
                fragment.startActivityForResult(FullscreenVideoActivity.createIntent(fragment.context, event.title, videoUri, -1), 1)
            }
            CravingSectionViewModel.ToolboxAction.Dismiss -> fragment.startActivity(Intent(fragment.context, UpgradeActivity::class.java))
        }
    }
}
