/*
 * Uses Picasso to load a file into an ImageView, optionally through a transformation that crops
 * the centre square and draws it as a circle.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import java.io.File

/** Loads a local image file into an image view, as is or cropped to a circle. */
object ImageFileLoader {

    fun load(file: File?, imageView: ImageView) {
        // A null file leaves the view as it is.
        file?.let { Picasso.get().load(it).into(imageView) }
    }

    fun loadCircle(file: File, imageView: ImageView) {
        Picasso.get().load(file).transform(CircleTransformation).into(imageView)
    }

    private object CircleTransformation : Transformation {
        override fun transform(source: Bitmap): Bitmap {
            val size = minOf(source.width, source.height)
            // Takes the centred square. A 400 by 300 source gives the 300 by 300 region starting
            // at x 50.
            val square = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
            // createBitmap can return the source itself when nothing is cut away, and then it must
            // not be recycled here. Picasso expects a transformation that returns a new bitmap to
            // recycle its input.
            if (square != source) source.recycle()
            val result = Bitmap.createBitmap(size, size, source.config ?: Bitmap.Config.ARGB_8888)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.shader = BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val r = size / 2f
            // The clamped shader paints the square's pixels only inside a circle of radius size/2
            // centred in the result; nothing is drawn outside it.
            Canvas(result).drawCircle(r, r, r, paint)
            square.recycle()
            return result
        }

        /**
         * Picasso adds this key to its cache key, so a circle load does not reuse the uncropped
         * image.
         */
        override fun key(): String = "circle"
    }
}
