/*
 * Paint subclass that clamps alpha to 0–255 and writes it through the color on older API levels.
 * It ignores text locale changes and offers constructors that set a Porter-Duff transfer mode.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import com.airbnb.lottie.utils.MiscUtils;

public final class AlphaCompatPaint extends Paint {
    public AlphaCompatPaint() {
    }

    @Override // android.graphics.Paint
    public final void setAlpha(int i) {
        if (Build.VERSION.SDK_INT < 30) {
            // Below API 30 the alpha byte is spliced into the ARGB color. For i = 300 and color
            // 0x80FF0000, the clamp gives 255, the RGB mask keeps 0x00FF0000 and the result is
            // 0xFFFF0000; a negative i clamps to 0 and gives full transparency.
            setColor((getColor() & 0xffffff) | (MiscUtils.clamp(i, 0, 255) << 24));
        } else {
            super.setAlpha(MiscUtils.clamp(i, 0, 255));
        }
    }

    @Override // android.graphics.Paint
    public final void setTextLocales(LocaleList localeList) {
        // Locale changes are deliberately ignored.
    }

    public AlphaCompatPaint(int i) {
        super(i);
    }

    public AlphaCompatPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaCompatPaint(int i, PorterDuff.Mode mode) {
        // The base paint is built with flag 1, Paint.ANTI_ALIAS_FLAG, before the transfer mode is
        // set.
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }
}
