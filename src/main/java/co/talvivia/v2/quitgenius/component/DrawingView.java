/*
 * Captures freehand strokes into an offscreen bitmap and shows them with a circle that follows the
 * finger. onSizeChanged or setBitmap creates the bitmap and its canvas. Touch events build the
 * stroke in drawingPath, and ACTION_UP paints it onto that canvas. onDraw layers the bitmap, the
 * unfinished stroke and the circle. Whether anything is drawn is pushed to the listener, which
 * must be a SignatureCard.
 */
package co.talvivia.v2.quitgenius.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.exercise.card.SignatureCard;
import androidx.core.content.ContextCompat;
import co.talvivia.v2.quitgenius.R;

public class DrawingView extends View {

    /**
     * Offscreen store of finished strokes; canvas below draws into it, so the two are always
     * replaced together.
     */
    public Bitmap bitmap;
    public Canvas canvas;
    public Path drawingPath;
    public Paint drawPaint;
    public Paint circlePaint;
    public Path circlePath;
    public float lastX, lastY;
    public OnDrawListener onDrawListener;


    public DrawingView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.drawingPath = new Path();
        // init paint
        drawPaint = new Paint();
        drawPaint.setAntiAlias(true);
        drawPaint.setColor(Color.BLACK);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.MITER);
        drawPaint.setDither(true);
        drawPaint.setStrokeWidth(4);

        //init touch indicator
        circlePaint = new Paint();
        circlePath = new Path();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeJoin(Paint.Join.MITER);
        circlePaint.setStrokeWidth(4);
    }

    /**
     * Needs canvas to exist, so it must run after onSizeChanged or setBitmap; it wipes every pixel
     * to transparent and reports that there is no drawing.
     */
    public final void clear() {
        //clear canvas
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        setHasDrawing(false);
    }


    /**
     * A null bitmap is ignored. Otherwise a mutable ARGB_8888 copy is made so the canvas can draw
     * on it. A later onSizeChanged replaces it with a blank bitmap, so call this after layout.
     */
    public final void setBitmap(Bitmap bmp) {
        if (bmp != null) {
            bitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
            canvas = new Canvas(bitmap);
            invalidate();
            setHasDrawing(true);
        }
    }

    private void setHasDrawing(boolean hasDrawing) {
        if (onDrawListener != null) {
            // The listener is cast to SignatureCard, so any other OnDrawListener implementation
            // throws ClassCastException here.
            SignatureCard signatureCard = (SignatureCard) onDrawListener;
            signatureCard.canProceed.set(hasDrawing);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: committed strokes first, then the live stroke, then the circle on top.
        canvas.drawBitmap(bitmap, 0, 0, drawPaint);
        canvas.drawPath(drawingPath, drawPaint);
        canvas.drawPath(circlePath, circlePaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new blank bitmap of the view's size, so strokes drawn before a resize are dropped.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Returning false leaves a disabled view's touches to other views.
            return false;
        }

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                drawingPath.reset();
                drawingPath.moveTo(x, y);
                lastX = x;
                lastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves under 4 pixels on both axes are skipped. From lastX 10 to x 12 nothing is
                // added; from 10 to 14 a segment is.
                float dx = Math.abs(x - lastX);
                float dy = Math.abs(y - lastY);
                if (dx >= 4 || dy >= 4) {
                    // Curves toward the midpoint, using the previous point as control. From
                    // (10,10) to (20,30) the control is (10,10) and the end is (15,20), which
                    // smooths the stroke.
                    drawingPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                    circlePath.reset();
			        /* Erase the previous circle and draw new circle at x, y with radius 30 */
                    circlePath.addCircle(lastX, lastY, 30, Path.Direction.CW);
                    // Only a move marks the card as drawn, so a tap with no movement leaves it
                    // unset.
                    setHasDrawing(true);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // quadTo stopped at a midpoint, so this line reaches the last recorded point.
                drawingPath.lineTo(lastX, lastY);
                circlePath.reset();
                // commit the path to our offscreen
                canvas.drawPath(drawingPath, drawPaint);
                // kill this so we don't double draw
                drawingPath.reset();
                invalidate();
                break;
        }
        // Consuming ACTION_DOWN is what makes Android deliver the following MOVE and UP events to
        // this view.
        return true;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setOnDrawListener(OnDrawListener onDrawListener) {
        this.onDrawListener = onDrawListener;
    }

    public interface OnDrawListener {
    }
}
