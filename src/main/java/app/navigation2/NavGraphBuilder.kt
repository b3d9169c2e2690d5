package app.navigation2

public class NavGraphBuilder(
    public val provider: NavigatorProvider,
    startDestination: String,
    route: String?
) : NavDestinationBuilder<NavGraph>(provider[NavGraphNavigator::class], route) {

    public val destinations: MutableList<NavDestination?> = mutableListOf()

    public var startDestRoute: String? = startDestination

    /**
     * Build the [NavGraph].
     *
     * @throws IllegalStateException if no start destination route has been set.
     *
     * @return the newly constructed [NavGraph]
     */
    public fun build(): NavGraph {
        val graph = createDestination()
        // Destinations are added before the start destination is set, so the start can refer to
        // one of them.
        graph.addDestinations(destinations)
        // A null start route fails here with IllegalStateException; the message wording depends on
        // whether this graph has a route, but the check itself always applies.
        graph.setStartDestination(checkNotNull(startDestRoute) {
            if (route != null) {
                "You must set a start destination route"
            } else {
                "You must set a start destination id"
            }
        })
        return graph
    }
}
