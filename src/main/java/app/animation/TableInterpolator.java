package app.animation;

import android.view.animation.Interpolator;


/**
 * Maps an input in [0, 1] through a lookup table; entries are taken as evenly spaced, so a table
 * of n values has n - 1 intervals.
 */
public abstract class TableInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public TableInterpolator(float[] t) {
        values = t;
        // Has one less step than the table entries.
        step = 1f / (values.length - 1);
    }

    @Override
    final public float getInterpolation(float input) {
        if (input >= 1.0f) return 1.0f;
        if (input <= 0f) return 0f;

        // Scaled input range
        final int position = Math.min((int)(input * (values.length - 1)), values.length - 2);

        final float s = step;
        final float[] t = values;
        // Input within interval
        final float offset = (input - position * s) / s;
        // Linear interpolation between the two neighbouring table entries
        return t[position] + offset * (t[position + 1] - t[position]);
    }
}
