package app.time;

import android.os.SystemClock;

/**
 * Milliseconds since boot, including deep sleep; this clock is unaffected by changes to the wall
 * clock.
 */
public final class ElapsedRealtimeClock implements Clock {
    @Override
    public final long now() {
        return SystemClock.elapsedRealtime();
    }
}
