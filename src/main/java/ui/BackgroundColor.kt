package ui

/**
 * The background colour of a home widget, as the server sends it.
 */
data class BackgroundColor(val value: String)
