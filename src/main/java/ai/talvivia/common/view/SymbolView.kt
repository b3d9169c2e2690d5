/*
 * Draws one character slot of a code input: a filled, bordered rounded rectangle holding the
 * slot's character, or a blinking cursor when the slot is empty and active. Assigning state drives
 * every change: it replaces the text alpha animator, starts a border colour animation, and hands
 * this view to an update listener for each. Size comes from the Style passed in. onMeasure
 * resolves that size against the parent's spec, and onLayout insets the drawing bounds by half the
 * border width so the stroke stays inside the view.
 */
package ai.talvivia.common.view

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.Size
import android.view.View
import androidx.annotation.ColorInt
import listeners.SymbolAlphaUpdateListener
import listeners.SymbolUpdateListener

@SuppressLint("ViewConstructor")
class SymbolView(context: Context, private val symbolStyle: Style) : View(context) {
    private val fillPaint = Paint().apply {
        color = symbolStyle.backgroundColor
        style = Paint.Style.FILL
    }
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        color = symbolStyle.borderColor
        style = Paint.Style.STROKE
        strokeWidth = symbolStyle.borderWidth.toFloat()
    }

    private val textPaint = Paint().apply {
        isAntiAlias = true
        color = symbolStyle.textColor
        textSize = symbolStyle.textSize.toFloat()
        textAlign = Paint.Align.CENTER
    }

    /**
     * Size of a drawn "0" at this text size; onDraw uses its height to centre every character
     * vertically, whatever that character's own shape.
     */
    private val textBounds: Size = textPaint.run {
        val bounds = Rect()
        getTextBounds("0", 0, 1, bounds)
        return@run Size(bounds.width(), bounds.height())
    }

    init {
        // Falls back to the default typeface; the result is not applied to any paint
        symbolStyle.fontFamily ?: Typeface.DEFAULT
    }

    private val shouldShowCursor get() = symbolStyle.showCursor

    /**
     * Text alpha animator for the current state, cancelled before a new one replaces it.
     */
    private var animator: ObjectAnimator? = null

    // Data class to represent the state of the SymbolView
    data class State(val symbol: Char? = null, val isActive: Boolean = false)

    /**
     * Drawing area inset by half the stroke width; filled in by onLayout.
     */
    private val bounds = RectF()

    private val width = symbolStyle.width
    private val height = symbolStyle.height
    private val cornerRadius = symbolStyle.borderCornerRadius
    var state: State = State()
        set(value) {
            // Uses data class equality, so reassigning an equal state leaves the running
            // animations alone.
            if (value == field) return
            field = value
            animator?.cancel()
            // Empty, active slot with the cursor enabled: the text takes the active border colour.
            // After a 200ms delay, its alpha holds at 255, falls to 0 and holds, then plays back
            // in reverse, 500ms each way, forever.
            animator = if (field.symbol == null && field.isActive && shouldShowCursor) {
                textPaint.color = symbolStyle.borderColorActive
                ObjectAnimator.ofInt(textPaint, "alpha", 255, 255, 0, 0).apply {
                    duration = 500 // Duration of one fade
                    startDelay = 200 // Delay before the first blink
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.REVERSE
                    addUpdateListener(SymbolUpdateListener(this@SymbolView, 0))
                }
            } else {
                // Otherwise a 150ms fade: out from full alpha when the slot is empty, in from half
                // alpha when it has a symbol. Setting the colour first also resets the alpha to
                // that colour's own.
                textPaint.color = symbolStyle.textColor
                ObjectAnimator.ofInt(textPaint, "alpha", if (field.symbol == null) 255 else 127, if (field.symbol == null) 0 else 255).apply {
                    duration = 150
                    addUpdateListener(SymbolAlphaUpdateListener(this@SymbolView, 0))
                }
            }
            animator?.start()

            val isActive = field.isActive
            val borderColor = symbolStyle.borderColor
            val borderColorActive = symbolStyle.borderColorActive
            // The border animates for 200ms toward the active colour when active and away from it
            // otherwise, on every state change, even when isActive is unchanged. This animator is
            // not kept in animator. It is skipped when both colours are the same.
            if (borderColor != borderColorActive) {
                ObjectAnimator.ofObject(
                    strokePaint, "color", ArgbEvaluator(),
                    if (isActive) borderColor else borderColorActive,
                    if (isActive) borderColorActive else borderColor
                ).also {
                    it.duration = 200
                    it.addUpdateListener(SymbolUpdateListener(this@SymbolView, 1))
                    it.start()
                }
            }
        }

    override fun onDraw(canvas: Canvas) {
        // Draw the rounded rectangle background and border
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint)
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint)

        // An empty, active slot shows the cursor character.
        val text =
            if (state.symbol == null && state.isActive && shouldShowCursor) {
                "|"
            } else {
                state.symbol?.toString().orEmpty()
            }
        // ox is the horizontal centre of the bounds, and the baseline sits half the digit height
        // below their vertical centre. Example: height 60 and stroke 2 give bounds 1..59, so a
        // 20px-tall digit gets baseline 1 + 29 + 10 = 40 and spans 20..40.
        val ox = (strokePaint.strokeWidth / 2) + (bounds.width() / 2)
        val oy = (bounds.height() / 2) + (textBounds.height / 2)
        canvas.drawText(text, ox, (strokePaint.strokeWidth / 2) + oy, textPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        bounds.apply {
            // Strokes are centred on the path, so insetting half the stroke width on every side
            // keeps the full border inside the view.
            this.left = strokePaint.strokeWidth / 2
            this.top = strokePaint.strokeWidth / 2
            this.right = measuredWidth - strokePaint.strokeWidth / 2
            this.bottom = measuredHeight - strokePaint.strokeWidth / 2
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for the style's size; the parent's spec may cap or override it, and no child state
        // bits are passed.
        val widthSize =  resolveSizeAndState(width,  widthMeasureSpec, 0)
        val heightSize = resolveSizeAndState(height, heightMeasureSpec, 0)
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * Fixed for the view's lifetime; showCursor only matters for slots that are empty and active.
     */
    data class Style(
        val showCursor: Boolean = true,
        val width: Int,
        val height: Int,
        @ColorInt val backgroundColor: Int,
        @ColorInt val borderColor: Int,
        @ColorInt val borderColorActive: Int,
        val borderWidth: Int,
        val borderCornerRadius: Float,
        @ColorInt val textColor: Int,
        val textSize: Int,
        val fontFamily: Typeface?,
    )

    companion object {
        const val NONE = 0
    }
}
