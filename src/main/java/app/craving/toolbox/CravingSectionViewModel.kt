/*
 * Turns toolbox actions into intents for the screens that run them. The injector supplies the
 * context that onAction needs, and each action replaces the value of goToMoreScreen. Because that
 * is LiveData, an observer that attaches later still receives the latest intent.
 */
package app.craving.toolbox

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.injection.ComponentInjector
import co.talvivia.v2.quitgenius.R
import co.talvivia.v2.quitgenius.model.craving.CravingTool
import co.talvivia.v2.quitgenius.model.craving.CravingToolboxToolsSection
import co.talvivia.v2.quitgenius.model.user.AppState
import co.talvivia.v2.quitgenius.view.common.FullscreenVideoActivity
import co.talvivia.v2.quitgenius.view.common.UpgradeActivity
import co.talvivia.v2.quitgenius.view.toolbox.DeepBreathingActivity
import co.talvivia.v2.quitgenius.view.toolbox.ToolboxPlayAudioActivity
import co.talvivia.v2.quitgenius.view.toolbox.ToolboxSOSActivity

/**
 * One section of the craving toolbox: its title and tools; a chosen tool becomes the intent of the
 * screen that runs it, posted on [goToMoreScreen].
 */
class CravingSectionViewModel(section: CravingToolboxToolsSection, injector: ComponentInjector?) {

    lateinit var appState: AppState
    lateinit var context: Context

    val title: String = section.title
    /**
     * Seeded once from the section and exposed read-only.
     */
    val tools: LiveData<List<CravingTool>> = MutableLiveData(section.items)
    val goToMoreScreen = MutableLiveData<Intent>()

    init {
        // context must be injected before onAction runs, or the lateinit read throws.
        injector?.injectAnswer(this)
    }

    sealed class ToolboxAction {
        class Select(val id: Int) : ToolboxAction()
        class Open(val title: String) : ToolboxAction()
        object Retry : ToolboxAction()
        object Back : ToolboxAction()
        object Dismiss : ToolboxAction()
    }

    /**
     * -1 is passed as the prompt index: the tool was picked from the toolbox, not from a prompt.
     */
    fun onAction(action: ToolboxAction) {
        // The when is an expression over a sealed class, so adding a ToolboxAction fails to
        // compile until it has a branch here. Setting value requires the main thread.
        goToMoreScreen.value = when (action) {
            is ToolboxAction.Select -> Intent(context, ToolboxPlayAudioActivity::class.java)
                .putExtra("toolId", action.id)
                .putExtra("promptIndex", -1)
            is ToolboxAction.Open -> FullscreenVideoActivity.createIntent(
                context, action.title, "android.resource://${context.packageName}/${R.raw.craving_animation}", -1
            )
            // DeepBreathingActivity's factory takes the same -1 prompt index as the other tool
            // screens.
            ToolboxAction.Retry -> DeepBreathingActivity.createIntent(context, -1)
            // Back and Dismiss build plain intents with no extras.
            ToolboxAction.Back -> Intent(context, ToolboxSOSActivity::class.java)
            ToolboxAction.Dismiss -> Intent(context, UpgradeActivity::class.java)
        }
    }
}
