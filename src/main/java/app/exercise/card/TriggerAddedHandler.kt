/*
 * Acts as a one-argument callback: each list it receives replaces the view model's triggers
 * through updateTriggers.
 */
package app.exercise.card

import co.talvivia.v2.quitgenius.model.user.UserTrigger

/**
 * Shows the trigger list reloaded after a trigger was added.
 */
class TriggerAddedHandler(private val viewModel: TriggerListViewModel) : (List<UserTrigger>) -> Unit {
    override fun invoke(p1: List<UserTrigger>) {
        viewModel.updateTriggers(p1)
    }
}
