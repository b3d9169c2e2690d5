/*
 * Its single method carries no arguments, so implementers reload from their own sources.
 */
package refresh

/**
 * A fragment that reloads its content when its host asks, e.g. after the connection comes back.
 */
interface RefreshableFragment {
    fun onRefresh()
}
