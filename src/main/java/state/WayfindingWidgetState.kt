package state

/**
 * The state of a home widget, as the server names it in the element's currentState.
 */
data class WayfindingWidgetState(val name: String)
