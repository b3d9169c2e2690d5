package app.time;

/**
 * Milliseconds since the Unix epoch; this value can jump when the system time changes.
 */
public final class WallClock implements Clock {
    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
