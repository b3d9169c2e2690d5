/*
 * Declares how callers read flag values and trigger fetching or refreshing them.
 */
package feature.flags

interface FeatureFlagProvider
{
	fun getString(feature: FeatureFlag): String

	fun getBoolean(feature: FeatureFlag): Boolean

	fun fetch()

	fun isEnabled(feature: FeatureFlag): Boolean

	fun refresh()
}
