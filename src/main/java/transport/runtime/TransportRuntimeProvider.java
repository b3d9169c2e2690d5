package transport.runtime;

import android.content.Context;

import javax.inject.Provider;

public final class TransportRuntimeProvider implements Provider<Object> {
  public final Provider<Context> contextProvider;

  public final Provider<eh.d_2> eventStoreProvider;

  public final Provider<dh.d_2> schedulerConfigProvider;

  public final Provider<gh.a_2> clockProvider;

  public TransportRuntimeProvider(Provider<Context> contextProvider,
      Provider<eh.d_2> eventStoreProvider, Provider<dh.d_2> schedulerConfigProvider,
      Provider<gh.a_2> clockProvider) {
    this.contextProvider = contextProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.schedulerConfigProvider = schedulerConfigProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Every call resolves all four providers and builds a new dh.c_2 from them; nothing is cached.
   */
  @Override
  public Object get() {
    Context context = contextProvider.get();
    eh.d_2 eventStore = eventStoreProvider.get();
    dh.d_2 schedulerConfig = schedulerConfigProvider.get();
    gh.a_2 clock = clockProvider.get();
    return new dh.c_2(context, eventStore, schedulerConfig);
  }
}
