/*
 * Immutable row model whose JvmField values a layout binds to directly, with taps routed through
 * onItemClick.
 */
package app.title

import android.view.View

/**
 * One journey progress card: icon, title, subtitle, the stopwatch text with its progress, the
 * check box and check circle, on a tinted background. A tap goes to [onClick].
 */
class TitleItem(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val iconId: Int,
    @JvmField val backgroundTint: Int,
    @JvmField val chevron: String?,
    @JvmField val progress: Int,
    @JvmField val loading: Boolean,
    @JvmField val checkBox: Boolean,
    @JvmField val checkCircle: Boolean,
    private val onClick: (View) -> Unit
) {
    /**
     * The lambda stays private, so bindings call a plain method, which passes the tapped view on
     * unchanged.
     */
    fun onItemClick(view: View) = onClick(view)
}
