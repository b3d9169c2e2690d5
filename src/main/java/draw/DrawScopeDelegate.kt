/*
 * Wraps a CanvasDrawScope and forwards each drawing call and unit conversion to it, while also
 * serving as the ContentDrawScope that draw modifier nodes receive. drawNodeContent sets drawNode
 * and swaps the wrapped scope's density, layout direction, canvas and size for one node's draw,
 * then puts the previous values back, so nested calls unwind in order. draw() lets the current
 * node draw what lies after it. It either finds the next draw node in the child chain and draws it
 * through the owner's sharedDrawScope, or hands the canvas to a coordinator.
 */
package draw

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import nodes.NodeOwners
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import unit.toSize

internal class DrawScopeDelegate(
	val drawScope: CanvasDrawScope = CanvasDrawScope()
) : DrawScope, ContentDrawScope {
	/**
	 * This is the node being drawn right now. It is set only for the duration of drawNodeContent,
	 * and draw() throws through the !! operator if it is called at any other time.
	 */
	var drawNode: DrawModifierNode? = null

	/**
	 * Inside this block `this` is the current Canvas, so the calls below pass the canvas and not
	 * the scope.
	 */
	override fun draw() = with(drawContext.canvas) {
		val node = drawNode!!
		var nextDrawNode: DrawModifierNode? = null
		var child: Modifier.Node? = node.node.child
		// Look for the next draw node among the children, stopping at the next layout node
		if (child != null && (child.aggregateChildKindSet and 4) != 0) {
			while (child != null) {
				val kindSet = child.kindSet
				// Bit 2 is tested first, so a child that has both bits ends the search without
				// being chosen.
				if ((kindSet and 2) != 0)
					break
				if ((kindSet and 4) != 0) {
					// The cast assumes that any node carrying bit 4 implements DrawModifierNode;
					// if it does not, a ClassCastException is thrown.
					nextDrawNode = child as DrawModifierNode
					break
				} else {
					child = child.child
				}
			}
		}
		val next = nextDrawNode
		if (next != null) {
			val coordinator = requireCoordinator(next, 4)
			val size = coordinator.size.toSize()
			// The next node is drawn on the same canvas at its coordinator's size, through the
			// owner's shared scope, which sets that node as drawNode for the nested call.
			NodeOwners.requireOwner(coordinator.layoutNode)
				.sharedDrawScope.drawNodeContent(this, size, coordinator, next)
		} else {
			var coordinator = requireCoordinator(node, 4)
			// When this node is the coordinator's tail, drawing continues with the wrapped
			// coordinator; the !! operator throws if there is none.
			if (coordinator.tail() === node)
				coordinator = coordinator.wrapped!!
			coordinator.draw(this)
		}
	}

	internal fun drawNodeContent(
		canvas: Canvas,
		size: Long,
		coordinator: NodeCoordinator,
		drawNode: DrawModifierNode
	) {
		// Keeping the previous node and parameters lets a node's draw re-enter draw() and then
		// this method on the same scope without losing the outer state.
		val previousDrawNode = this.drawNode
		this.drawNode = drawNode

		val params = drawScope.drawParams
		val prevDensity = params.density
		val prevLayoutDirection = params.layoutDirection
		val prevCanvas = params.canvas
		val prevSize = params.size

		// The coordinator itself serves as the Density.
		params.density = coordinator
		params.layoutDirection = coordinator.layoutNode.layoutDirection
		params.canvas = canvas
		params.size = size

		// Saving and restoring the canvas keeps any transform or clip that the node applies from
		// affecting later drawing.
		canvas.save()
		drawNode.draw(this)
		canvas.restore()

		// The previous values are restored in the reverse role of the swap, so the outer node sees
		// its own size and canvas again.
		params.density = prevDensity
		params.layoutDirection = prevLayoutDirection
		params.canvas = prevCanvas
		params.size = prevSize

		this.drawNode = previousDrawNode
	}

	/**
	 * These values are read from the wrapped scope, so they reflect the values that
	 * drawNodeContent set.
	 */
	override val fontScale: Float get() = drawScope.fontScale

	override val density: Float
		get() = drawScope.density

	override val layoutDirection: LayoutDirection
		get() = drawScope.drawParams.layoutDirection

	/**
	 * Every drawing method passes its arguments unchanged to the wrapped scope, with colours,
	 * offsets and sizes as packed Long values.
	 */
	override fun drawImageRect(
		image: ImageBitmap,
		srcOffset: Long,
		srcSize: Long,
		dstOffset: Long,
		dstSize: Long,
		alpha: Float,
		style: DrawStyle,
		colorFilter: ColorFilter?,
		blendMode: Int,
		filterQuality: Int
	) = drawScope.drawImageRect(
		image,
		srcOffset,
		srcSize,
		dstOffset,
		dstSize,
		alpha,
		style,
		colorFilter,
		blendMode,
		filterQuality
	)

	override fun drawImage(
		image: ImageBitmap,
		topLeft: Long,
		alpha: Float,
		style: DrawStyle,
		colorFilter: ColorFilter?,
		blendMode: Int
	) = drawScope.drawImage(image, topLeft, alpha, style, colorFilter, blendMode)

	override fun drawCircle(
		color: Long,
		radius: Float,
		center: Long,
		alpha: Float,
		style: DrawStyle,
		colorFilter: ColorFilter?,
		blendMode: Int
	) = drawScope.drawCircle(color, radius, center, alpha, style, colorFilter, blendMode)

	override fun drawRect(
		brush: Brush,
		topLeft: Long,
		size: Long,
		alpha: Float,
		style: DrawStyle,
		colorFilter: ColorFilter?,
		blendMode: Int
	) = drawScope.drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode)

	override fun drawRect(
		color: Long,
		topLeft: Long,
		size: Long,
		alpha: Float,
		style: DrawStyle,
		colorFilter: ColorFilter?,
		blendMode: Int
	) = drawScope.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode)

	override fun drawArc(
		color: Long,
		startAngle: Float,
		sweepAngle: Float,
		topLeft: Long,
		size: Long,
		alpha: Float,
		style: DrawStyle,
		colorFilter: ColorFilter?,
		blendMode: Int
	) = drawScope.drawArc(
		color,
		startAngle,
		sweepAngle,
		topLeft,
		size,
		alpha,
		style,
		colorFilter,
		blendMode
	)

	override fun drawLine(
		brush: Brush,
		start: Long,
		end: Long,
		strokeWidth: Float,
		cap: Int,
		pathEffect: PathEffect?,
		alpha: Float,
		colorFilter: ColorFilter?,
		blendMode: Int
	) = drawScope.drawLine(
		brush,
		start,
		end,
		strokeWidth,
		cap,
		pathEffect,
		alpha,
		colorFilter,
		blendMode
	)

	override fun drawLine(
		color: Long,
		start: Long,
		end: Long,
		strokeWidth: Float,
		cap: Int,
		pathEffect: PathEffect?,
		alpha: Float,
		colorFilter: ColorFilter?,
		blendMode: Int
	) = drawScope.drawLine(
		color,
		start,
		end,
		strokeWidth,
		cap,
		pathEffect,
		alpha,
		colorFilter,
		blendMode
	)

	override fun drawPath(
		path: Path,
		brush: Brush,
		alpha: Float,
		style: DrawStyle,
		colorFilter: ColorFilter?,
		blendMode: Int
	) = drawScope.drawPath(path, brush, alpha, style, colorFilter, blendMode)

	override fun drawPath(
		path: Path,
		color: Long,
		alpha: Float,
		style: DrawStyle,
		colorFilter: ColorFilter?,
		blendMode: Int
	) = drawScope.drawPath(path, color, alpha, style, colorFilter, blendMode)

	override fun drawRoundRect(
		brush: Brush,
		topLeft: Long,
		size: Long,
		cornerRadius: Long,
		alpha: Float,
		style: DrawStyle,
		colorFilter: ColorFilter?,
		blendMode: Int
	) = drawScope.drawRoundRect(
		brush,
		topLeft,
		size,
		cornerRadius,
		alpha,
		style,
		colorFilter,
		blendMode
	)

	/**
	 * In this overload, style comes before alpha, and the arguments are forwarded in that same
	 * order.
	 */
	override fun drawRoundRect(
		color: Long,
		topLeft: Long,
		size: Long,
		cornerRadius: Long,
		style: DrawStyle,
		alpha: Float,
		colorFilter: ColorFilter?,
		blendMode: Int
	) = drawScope.drawRoundRect(
		color,
		topLeft,
		size,
		cornerRadius,
		style,
		alpha,
		colorFilter,
		blendMode
	)

	/**
	 * During drawNodeContent, center and size follow the size of the node being drawn.
	 */
	override val center: Long get() = drawScope.center

	override val size: Long get() = drawScope.size

	override val drawContext: DrawContext get() = drawScope.drawContext

	/**
	 * Each conversion uses the wrapped scope's current density.
	 */
	override fun toDp(px: Float): Float = drawScope.toDp(px)

	override fun toDp(px: Int): Float = drawScope.toDp(px)

	override fun toPx(dp: Float): Float = drawScope.toPx(dp)

	override fun toDpSize(size: Long): Long = drawScope.toDpSize(size)

	override fun toSize(dpSize: Long): Long = drawScope.toSize(dpSize)

	override fun roundToPx(px: Float): Int = drawScope.roundToPx(px)

	override fun roundToPx(sp: Long): Int = drawScope.roundToPx(sp)

	override fun toPx(sp: Long): Float = drawScope.toPx(sp)
}
