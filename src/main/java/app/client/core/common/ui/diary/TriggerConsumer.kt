/*
 * postValue hands the list to the main thread, so this consumer can run on a background scheduler;
 * if several lists arrive before that thread runs, only the last is delivered.
 */
package app.client.core.common.ui.diary

import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoTriggersViewModel
import io.reactivex.functions.Consumer

/**
 * Publishes the triggers from any thread.
 */
class TriggerConsumer(private val viewModel: ObnoVoTriggersViewModel) : Consumer<List<SmokingTrigger>> {
    override fun accept(triggers: List<SmokingTrigger>) {
        viewModel.triggersData.postValue(triggers)
    }
}
