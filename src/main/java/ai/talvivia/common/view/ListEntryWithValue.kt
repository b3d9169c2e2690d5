/*
 * A row showing an icon, a label and a value, filled from the android:src, android:label and
 * android:text XML attributes. The value is also settable through data binding.
 */
package ai.talvivia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import co.talvivia.v2.quitgenius.R

class ListEntryWithValue @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    lateinit var imageView: ImageView
    lateinit var valueTextView: TextView
    lateinit var labelTextView: TextView

    init {

        val view = LayoutInflater.from(context).inflate(
            R.layout.item_icon_name_value, this, true
        )

        imageView = view.findViewById(R.id.imageView)
        valueTextView = view.findViewById(R.id.valueTextView)
        labelTextView = view.findViewById(R.id.captionTextView)

        attrs?.apply {

            // Each attribute is read through its own TypedArray, so index 0 in each refers to that
            // one attribute. All three are recycled in finally.
            val ta1 = context.obtainStyledAttributes(
                attrs, intArrayOf(android.R.attr.text)
            )

            val ta2 = context.obtainStyledAttributes(
                attrs, intArrayOf(android.R.attr.label)
            )

            val ta3 = context.obtainStyledAttributes(
                attrs, intArrayOf(android.R.attr.src)
            )

            try {
                // A missing attribute gives null, which clears that text or image.
                val valueString = ta1.getString(0)
                val iconDrawable = ta3.getDrawable(0)
                val labelString = ta2.getString(0)

                imageView.setImageDrawable(iconDrawable)
                valueTextView.text = valueString
                labelTextView.text = labelString

            } finally {
                ta1.recycle()
                ta2.recycle()
                ta3.recycle()
            }
        }
    }

    companion object {

        @JvmStatic
        @BindingAdapter("android:text")
        fun setText(
            view: ListEntryWithValue,
            value: String?,
        ) {
            // Only the value text changes. The label and icon keep what XML set.
            view.valueTextView.text = value
        }

    }
}
