/*
 * Empty action that does nothing when called, used as a no-op callback.
 */
package co.talvivia.v2.quitgenius.view.belnenex.appointment

internal val NoOpActionSix: () -> Unit = {}
