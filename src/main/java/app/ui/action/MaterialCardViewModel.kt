package app.ui.action

/**
 * Model of a standard selectable card; the card's layout reads no member of it.
 */
class MaterialCardViewModel
