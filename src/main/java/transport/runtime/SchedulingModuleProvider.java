package transport.runtime;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

import javax.inject.Provider;

public final class SchedulingModuleProvider implements Provider<Object> {
  public final int kind;
  public final Provider delegate;

  public SchedulingModuleProvider(Provider delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    // Kind 0 builds the config from a clock; any other kind returns the package name of the
    // supplied context.
    switch (kind) {
      case 0: {
        gh.a_2 clock = (gh.a_2) delegate.get();
        dh.d_2.a_2 builder = new dh.d_2.a_2();
        dh.d_2.b_2.a_2 defaultConfig = dh.d_2.b_2.a();
        // Per-priority values: HIGHEST 1000, DEFAULT 30000, VERY_LOW 86400000 (24 × 60 × 60 ×
        // 1000).
        defaultConfig.b(30000L);
        defaultConfig.d();
        builder.b.put(ug.d_2.DEFAULT, defaultConfig.a());
        dh.d_2.b_2.a_2 highestConfig = dh.d_2.b_2.a();
        highestConfig.b(1000L);
        highestConfig.d();
        builder.b.put(ug.d_2.HIGHEST, highestConfig.a());
        dh.d_2.b_2.a_2 veryLowConfig = dh.d_2.b_2.a();
        veryLowConfig.b(86400000L);
        veryLowConfig.d();
        // Only VERY_LOW gets a DEVICE_IDLE flag set.
        veryLowConfig.c(
                Collections.unmodifiableSet(new HashSet<>(
                        Arrays.asList(dh.d_2.c_2.DEVICE_IDLE))));
        builder.b.put(ug.d_2.VERY_LOW, veryLowConfig.a());
        builder.a = clock;
        Objects.requireNonNull(clock, "missing required property: clock");
        // Every ug.d_2 priority needs a config; adding a priority without a matching put here
        // throws.
        if (builder.b.keySet().size() < ug.d_2.values().length) {
          throw new IllegalStateException("Not all priorities have been configured");
        }
        HashMap priorityConfigs = builder.b;
        // The builder gets a new map so the built object keeps sole use of the configured one.
        builder.b = new HashMap<>();
        gh.a_2 builderClock = builder.a;
        return new dh.a_2(
                builderClock, priorityConfigs);
      }
      default: {
        String packageName = eh.f_2.b((Context) delegate.get());
        // A null package name fails here instead of being injected.
        Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        return packageName;
      }
    }
  }
}
