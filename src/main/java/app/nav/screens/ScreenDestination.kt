package app.nav.screens

/**
 * Sealed, so every screen destination in the app is one of the objects in this package.
 */
internal sealed interface ScreenDestination<T : Any> : gp.b_2<T>
