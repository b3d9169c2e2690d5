/*
 * Clock reporting milliseconds since boot, deep sleep included, unaffected by wall-clock changes.
 */
package app.time;

import com.google.android.datatransport.runtime.time.Clock;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements Clock {
    @Override
    public final long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
