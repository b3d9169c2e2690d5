/*
 * Vertical list of bullet rows, each inflated from item_bulletpoint and showing one text entry.
 * Content comes from a text array attribute in XML, from a string array resource through
 * setEntries, or from setBulletpoints directly, and each call replaces all existing rows.
 */
package ai.talvivia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import co.talvivia.v2.quitgenius.R

class BulletpointView : LinearLayout {

    /**
     * The property initializer runs before the constructor body, so the inflater already exists
     * when the constructor adds the XML bullet points.
     */
    val inflater = LayoutInflater.from(context)

    fun setBulletpoints(bulletpoints: Array<out CharSequence>?) {
        // Reset views
        removeAllViews()
        // Add new ones
        bulletpoints?.forEach {
            val item = inflater.inflate(R.layout.item_bulletpoint, this, false)
            item.findViewById<TextView>(R.id.bulletpointTextView).text = it
            this.addView(item)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Stack the bullet points vertically
        this.orientation = LinearLayout.VERTICAL

        // Get attrs from XML
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BulletpointView)
            try {
                val bulletpoints = typedArray.getTextArray(0)
                setBulletpoints(bulletpoints)
            } finally {

                typedArray.recycle()
            }

        }
    }

    fun setEntries(entriesId: Int?) {
        // A null id clears the rows, the same result as setBulletpoints(null).
        if (entriesId == null) {
            removeAllViews()
        } else {
            setBulletpoints(context.resources.getStringArray(entriesId))
        }
    }

}
