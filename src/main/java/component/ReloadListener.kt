package component

/**
 * Told to load its content again, for example after an error.
 */
interface ReloadListener {
    fun onReload()
}
