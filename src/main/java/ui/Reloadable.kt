/*
 * Its single no-argument method leaves what is reloaded, and when, to the implementer.
 */
package ui

/**
 * A screen model whose content can be loaded again on request.
 */
interface Reloadable {
    fun reload()
}
