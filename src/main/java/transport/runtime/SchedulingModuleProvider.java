/*
 * One Provider class serving two bindings, chosen by kind. Kind 0 builds the default
 * SchedulerConfig from a Clock; any other kind returns the package name of a Context. The delegate
 * is resolved on every get call, and nothing is cached.
 */
package transport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.Objects;

import javax.inject.Provider;

public final class SchedulingModuleProvider implements Provider<Object> {
  /**
   * With kind 0 the delegate must yield a Clock, otherwise a Context; a wrong pairing throws
   * ClassCastException.
   */
  public final int kind;
  public final Provider delegate;

  public SchedulingModuleProvider(Provider delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        Clock clock = (Clock) delegate.get();
        // Per-priority values: HIGHEST 1000, DEFAULT 30000, VERY_LOW 86400000 (24 × 60 × 60 ×
        // 1000); only VERY_LOW waits for DEVICE_IDLE.
        return SchedulerConfig.getDefault(clock);
      }
      default: {
        String packageName = ((Context) delegate.get()).getPackageName();
        // A null package name throws NullPointerException with this message instead of being
        // returned.
        Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        return packageName;
      }
    }
  }
}
