/*
 * Provider that builds a new ElapsedRealtimeClock on every get call.
 */
package app.time;

import javax.inject.Provider;

public final class ElapsedRealtimeClockProvider implements Provider {
    @Override
    public final Object get() {
        return new ElapsedRealtimeClock();
    }

    public static final class ElapsedRealtimeClockProviderHolder {
        /**
         * One shared provider, created when the holder class is first used.
         */
        public static final ElapsedRealtimeClockProvider instance = new ElapsedRealtimeClockProvider();

        private ElapsedRealtimeClockProviderHolder() {
        }
    }
}
