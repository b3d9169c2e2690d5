/*
 * Turns a ContentItemContent into the observable fields the row layout binds. Every field is set
 * once from the constructor. Because the fields are public observables, changing one after binding
 * updates the row.
 */
package app.ui.action

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import component.ComponentItem

/**
 * One row of a content list: a heading, an optional body text and an optional image. A row that
 * shows its body is the activated one; the last row has no divider below it.
 */
class ContentItemViewModel(content: ContentItemContent, application: Application) : ComponentItem {

    /**
     * [content] is a string resource and [image] a drawable resource; either may be absent.
     */
    data class ContentItemContent(
        val heading: String?,
        val content: Int?,
        val image: Int?,
        val showContent: Boolean,
        val isLast: Boolean,
    )

    override fun viewType(): Int = 10

    @JvmField val title = ObservableField<String>(content.heading)
    /**
     * The string resource is resolved once, here; a null content id leaves subtitle null.
     */
    @JvmField val subtitle = ObservableField<String>(content.content?.let { application.getString(it) })
    @JvmField val showSubtitle = ObservableBoolean(content.showContent)
    /**
     * With no image, iconRes is 0 and showIcon is false, so a layout should go by showIcon rather
     * than by iconRes.
     */
    @JvmField val iconRes = ObservableInt(content.image ?: 0)
    @JvmField val showIcon = ObservableBoolean(content.image != null)
    /**
     * activated and showSubtitle start from the same value but are separate observables, so
     * changing one leaves the other as it was.
     */
    @JvmField val activated = ObservableBoolean(content.showContent)
    @JvmField val hideDivider = ObservableBoolean(content.isLast)
}
