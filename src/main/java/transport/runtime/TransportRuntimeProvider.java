/*
 * Provider that builds a JobInfoScheduler from a Context, an EventStore and a SchedulerConfig,
 * each fetched from its own Provider. The four providers are stored at construction and only
 * resolved inside get, so a new scheduler is built each time get is called.
 */
package transport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

public final class TransportRuntimeProvider implements Provider<Object> {
  public final Provider<Context> contextProvider;

  public final Provider<EventStore> eventStoreProvider;

  public final Provider<SchedulerConfig> schedulerConfigProvider;

  public final Provider<Clock> clockProvider;

  /**
   * Only stores the providers; none is resolved until get runs.
   */
  public TransportRuntimeProvider(Provider<Context> contextProvider,
      Provider<EventStore> eventStoreProvider, Provider<SchedulerConfig> schedulerConfigProvider,
      Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.schedulerConfigProvider = schedulerConfigProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Every call resolves all four providers and builds a new JobInfoScheduler from them; nothing is cached.
   */
  @Override
  public Object get() {
    Context context = contextProvider.get();
    EventStore eventStore = eventStoreProvider.get();
    // SchedulingModuleProvider with kind 0 returns a SchedulerConfig of the type this provider
    // expects.
    SchedulerConfig schedulerConfig = schedulerConfigProvider.get();
    Clock clock = clockProvider.get();
    // The arguments go in the order context, eventStore, schedulerConfig.
    return new JobInfoScheduler(context, eventStore, schedulerConfig);
  }
}
