package app.time;

import javax.inject.Provider;

/**
 * Provider that returns a new WallClock on every get call.
 */
public final class WallClockProvider implements Provider {
    @Override
    public final Object get() {
        return new WallClock();
    }

    public static final class WallClockProviderHolder {
        /**
         * One shared provider, created when the holder class is first loaded.
         */
        public static final WallClockProvider instance = new WallClockProvider();

        private WallClockProviderHolder() {
        }
    }
}
