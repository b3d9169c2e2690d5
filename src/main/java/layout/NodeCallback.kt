package layout

import modifier.ModifierChain

/**
 * A modifier chain element that is handed a StageRepository whenever an event is delivered.
 */
interface NodeCallback : ModifierChain.Element {
    fun onEvent(event: StageRepository)
}
