/*
 * Clock reporting current wall-clock time in milliseconds since the Unix epoch.
 */
package app.time;

import com.google.android.datatransport.runtime.time.Clock;

public final class WallClock implements Clock {
    @Override
    public final long getTime() {
        return System.currentTimeMillis();
    }
}
