/*
 * A vertical LinearLayout that makes its own close button, heading and two buttons in code and
 * places them around the children inflated from XML. The close button and heading are added in
 * init, before inflation adds the XML children, and the two buttons are added in onFinishInflate,
 * after those children. The result top to bottom is close, heading, XML content, primary,
 * secondary. Each setter stores its listener and also shows or hides its button depending on
 * whether that listener is null.
 */
package ai.talvivia.common.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import co.talvivia.v2.quitgenius.R

/**
 * Screen layout of a heading with a close button above the views given in the layout file, and a
 * primary and a secondary button below them. A button shows once a listener is set for it.
 */
class HeadingImageBodyLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Listener of the primary button. */
    @JvmField
    var clickListener: OnClickListener? = null

    private val closeButton = ImageButton(context)
    private val headingText = TextView(context)
    private val primaryButton = Button(context)
    private val secondaryButton = Button(context)

    init {
        orientation = VERTICAL
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        closeButton.contentDescription = context.getString(R.string.close)
        closeButton.visibility = GONE
        addView(closeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END
        })
        attrs?.let {
            // Reads only the standard android:text attribute of the XML tag as the heading; when
            // the attribute is absent, getText returns null and the heading stays empty.
            val ta = context.obtainStyledAttributes(it, intArrayOf(android.R.attr.text))
            headingText.text = ta.getText(0)
            // The TypedArray has to be recycled once its values are read.
            ta.recycle()
        }
        addView(headingText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        primaryButton.setText(R.string.next)
        primaryButton.visibility = GONE
        // Goes through clickListener instead of registering the listener directly, so a listener
        // written straight to the public field is still called; writing the field does not make
        // the button visible.
        primaryButton.setOnClickListener { view -> clickListener?.onClick(view) }
        secondaryButton.visibility = GONE
        // Without a background the secondary button draws as plain text.
        secondaryButton.background = null
    }

    /**
     * Called only when the view is inflated from XML, so an instance built in code never gets the
     * two buttons.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // The buttons go after the children of the layout file.
        addView(primaryButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(secondaryButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    var heading: CharSequence?
        get() = headingText.text
        set(value) {
            headingText.text = value
        }

    fun setOnCloseClicked(listener: OnClickListener?) {
        closeButton.setOnClickListener(listener)
        // A null listener hides the close button again as well as clearing its click handler.
        closeButton.visibility = if (listener == null) GONE else VISIBLE
    }

    fun setOnPrimaryButtonClicked(listener: OnClickListener?) {
        clickListener = listener
        primaryButton.visibility = if (listener == null) GONE else VISIBLE
    }

    fun setOnSecondaryButtonClicked(listener: OnClickListener?) {
        secondaryButton.setOnClickListener(listener)
        secondaryButton.visibility = if (listener == null) GONE else VISIBLE
    }

    companion object {

        /** Sets the heading text. */
        @JvmStatic
        @BindingAdapter("value")
        fun setValue(view: HeadingImageBodyLayout, text: String?) {
            // Lets a layout file bind the value attribute to a string; a null string clears the
            // heading.
            view.heading = text
        }
    }
}
