package co.talvivia.v2.quitgenius.view.toolbox

import android.content.Intent
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.modelview.toolbox.CravingToolRowViewModel
import co.talvivia.v2.quitgenius.view.common.FullscreenVideoActivity
import co.talvivia.v2.quitgenius.view.common.UpgradeActivity

class CravingEventReceiver(private val fragment: CravingFragment) : (CravingToolRowViewModel.Event) -> Unit {

    override operator fun invoke(event: CravingToolRowViewModel.Event) {
        when (event) {
            is CravingToolRowViewModel.Event.Retry -> fragment.startActivity(DeepBreathingActivity.createIntent(fragment.requireContext(), -1))
            is CravingToolRowViewModel.Event.Select -> {
                // -1 is sent as the prompt index, as is the -1 passed to DeepBreathingActivity and
                // FullscreenVideoActivity.
                val promptIndex: Int? = -1
                val intent = Intent(fragment.context, ToolboxPlayAudioActivity::class.java)
                intent.putExtra("toolId", event.index)
                intent.putExtra("promptIndex", promptIndex)
                fragment.startActivity(intent)
            }
            is CravingToolRowViewModel.Event.Back -> fragment.startActivity(Intent(fragment.context, ToolboxSOSActivity::class.java))
            is CravingToolRowViewModel.Event.Open -> {
                // The URI names the raw resource by package; if the fragment is detached, context
                // is null and "null" ends up in the path.
                val videoUri = "android.resource://${fragment.context?.packageName}/${R.raw.craving_animation}"
                // Request code 1 identifies this result in the fragment's onActivityResult.
                fragment.startActivityForResult(FullscreenVideoActivity.createIntent(fragment.context, event.title, videoUri, -1), 1)
            }
            CravingToolRowViewModel.Event.Dismiss -> fragment.startActivity(Intent(fragment.context, UpgradeActivity::class.java))
        }
    }
}
