/*
 * A labelled checkbox with a caption line below it, stacked vertically, that supports two-way data
 * binding on its checked state. The constructor inflates the layout into this view, reads the text
 * and caption from XML, and makes a tap anywhere on the layout toggle the box. The companion
 * adapters route binding writes through checked and report changes from the inner CheckBox.
 */
package ai.talvivia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import co.talvivia.v2.quitgenius.R

class CaptionCheckBox : LinearLayout {

    lateinit var checkBox: CheckBox
    lateinit var captionTextView: TextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(this.getContext())
        this.orientation = LinearLayout.VERTICAL

        // Inflate layout
        val view = inflater.inflate(R.layout.caption_checkbox, this, true)
        checkBox = view.findViewById(R.id.captionCheckBox)
        captionTextView = view.findViewById(R.id.captionTextView)

        // Get attrs from XML
        attrs?.let {
            // Two typed arrays are read because android:text comes from the platform attribute and
            // the caption from this view's styleable; both are recycled in finally even if a read
            // throws.
            val a =
                context.obtainStyledAttributes(it, intArrayOf(android.R.attr.text))
            val b = context.obtainStyledAttributes(it, R.styleable.CaptionCheckBox)
            try {
                val text = a.getString(0)
                val caption = b.getString(0)

                // Set text with caption
                checkBox.text = text
                captionTextView.text = caption
            } finally {
                a.recycle()
                b.recycle()
            }
        }

        // Click listener
        this.setOnClickListener { checkBox.isChecked = !checkBox.isChecked }
    }

    var checked: Boolean
        get() = checkBox.isChecked
        set(checked) {
            checkBox.isChecked = checked
        }

    companion object {
        @JvmStatic
        @BindingAdapter("android:checked")
        fun setChecked(view: CaptionCheckBox, newValue: Boolean) {
            // Skipping equal values stops a binding loop, since setting the box fires its change
            // listener, which reports back to binding; for example, checked true with newValue
            // true does nothing.
            if (view.checked != newValue) {
                view.checked = newValue
            }
        }

        @JvmStatic
        @BindingAdapter("android:checkedAttrChanged")
        fun setListeners(view: CaptionCheckBox, attrChange: InverseBindingListener) {
            view.checkBox.setOnCheckedChangeListener { _, _ -> attrChange.onChange() }
        }

        @JvmStatic
        @BindingAdapter("caption")
        fun setText(view: CaptionCheckBox, text: String) {
            view.captionTextView.text = text
        }
    }

}
