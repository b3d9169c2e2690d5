/*
 * Sealed marker over DestinationSpec; implementations must live in this package and module.
 */
package app.nav.screens

import com.ramcosta.composedestinations.spec.DestinationSpec

sealed interface ScreenDestination<T : Any> : DestinationSpec<T>
