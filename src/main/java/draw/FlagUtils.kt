/*
 * Sets a Toggleable's enabled state, defaulting to true, and defines NONE.
 */
package draw

internal object FlagUtils {

	fun applyEnabled(toggleable: Toggleable, enabled: Boolean = true) =
		toggleable.setEnabled(enabled)

	const val NONE = 0
}
