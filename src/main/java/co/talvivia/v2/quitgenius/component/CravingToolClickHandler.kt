/*
 * Turns a tapped craving tool into a toolbox action on the view model. Every type except animation
 * is gated behind the premium flag.
 */
package co.talvivia.v2.quitgenius.component

import co.talvivia.v2.quitgenius.component.CravingToolAdapter
import co.talvivia.v2.quitgenius.model.craving.CravingTool
import app.craving.toolbox.CravingSectionViewModel

class CravingToolClickHandler(private val viewModel: CravingSectionViewModel): CravingToolAdapter.OnCravingToolClickListener {

    override fun onCravingToolSelected(item: CravingTool) {
        // Free users get Dismiss unless the type is animation. For example, a free user tapping
        // audio sends Dismiss, while a premium user sends Select with the item's id.
        val action = if (viewModel.appState.isPremium || item.type == "animation") {
            when (item.type) {
                "audio" -> CravingSectionViewModel.ToolboxAction.Select(item.id)
                "video" -> CravingSectionViewModel.ToolboxAction.Open(item.title)
                "animation" -> CravingSectionViewModel.ToolboxAction.Retry
                "interactive" -> CravingSectionViewModel.ToolboxAction.Back
                else -> null
            }
        } else {
            CravingSectionViewModel.ToolboxAction.Dismiss
        }
        // Unrecognised types yield null, so nothing is sent.
        action?.let {
            viewModel.onAction(it)
        }
    }
}
