package app.ui.action

import component.ComponentItem

/**
 * Section header of a component list, showing one title string resource.
 */
class HeaderComponentViewModel(@JvmField val titleRes: Int) : ComponentItem
