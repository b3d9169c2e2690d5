/*
 * A titled section whose content area expands and collapses when the title or arrow is tapped,
 * with its state settable from XML or data binding. Inflation attaches the title, arrow and
 * content views. onViewAdded then moves any other child, such as views declared inside the tag in
 * XML, into the content frame. Setting expanded updates arrow rotation and content visibility
 * together.
 */
package ai.talvivia.common.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import co.talvivia.v2.quitgenius.R

class CollapsableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :

    ConstraintLayout(context, attrs) {

    lateinit var titleTextView: TextView
    lateinit var arrowImageView: ImageView
    lateinit var contentLayout: FrameLayout

    var onExpandChangedListener: OnExpandChangedListener? = null

    /**
     * True turns the arrow 180 degrees and shows the content. False resets the arrow and removes
     * the content from layout with GONE.
     */
    var expanded: Boolean = true
        set(value) {
            field = value

            if (field) {
                arrowImageView.rotation = 180f
                contentLayout.visibility = VISIBLE
            } else {
                arrowImageView.rotation = 0f
                contentLayout.visibility = GONE
            }

        }

    init {

        val view: View =
            LayoutInflater.from(context).inflate(R.layout.component_collapsable_layout, this, true)

        titleTextView = view.findViewById(R.id.titleTextView)
        arrowImageView = view.findViewById(R.id.arrowImageView)
        contentLayout = view.findViewById(R.id.content)

        // When attrs is null the setter is not run here, so the arrow and content keep their
        // states from the layout file.
        attrs?.let {

            val ta: TypedArray = context.obtainStyledAttributes(
                attrs, intArrayOf(android.R.attr.text, R.attr.expanded)
            )

            try {
                val title: String? = ta.getString(0)
                // Index 1 matches R.attr.expanded in the requested array. A missing attribute
                // means expanded.
                val expanded: Boolean = ta.getBoolean(1, true)

                titleTextView.text = title

                this.expanded = expanded
            } finally {
                ta.recycle()
            }
        }

        // Title and arrow both toggle the same property, so either tap runs the full setter.
        titleTextView.setOnClickListener {
            expanded = !expanded
        }

        arrowImageView.setOnClickListener {

            expanded = !expanded
        }
    }

    companion object {

        @JvmStatic
        @BindingAdapter(value = ["expanded"])
        fun setExpanded(
            view: CollapsableLayout,
            expanded: Boolean,
        ) {
            // Assigns only on change, so a repeated binding value does not rerun the setter.
            if (view.expanded != expanded) {
                view.expanded = expanded
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["expandedAttrChanged"])
        fun setListeners(view: CollapsableLayout, attrChange: InverseBindingListener) {
            view.onExpandChangedListener = ExpandChangedListenerImpl(attrChange)
        }

        @JvmStatic
        @BindingAdapter("android:text")
        fun setText(
            view: CollapsableLayout,
            textResId: Int,
        ) {
            // Binding picks this when the text expression is an Int, which is treated as a string
            // resource id.
            view.titleTextView.text = view.context.getString(textResId)
        }

        @JvmStatic
        @BindingAdapter("drawableTopCompat")
        fun setText(view: TextView, @DrawableRes integer: Int?) {
            // Zeros clear the other three compound drawables. A null id leaves the view unchanged.
            integer?.run { view.setCompoundDrawablesWithIntrinsicBounds(0, integer, 0, 0) }
        }

        class ExpandChangedListenerImpl(private val attrChange: InverseBindingListener): CollapsableLayout.OnExpandChangedListener

    }

    interface OnExpandChangedListener

    override fun onViewAdded(child: View?) {

        val views = arrayOf(
            R.id.titleTextView, R.id.arrowImageView, R.id.content
        )

        // Ids not in this list, including views without an id, are moved into contentLayout.
        if (child?.id in views) {
            super.onViewAdded(child)
        } else {
            removeView(child)
            contentLayout.addView(child)
        }
    }
}
