package components

/**
 * A screen model whose list of components can be built again on request.
 */
interface ComponentsSource {
    fun reload()
}
