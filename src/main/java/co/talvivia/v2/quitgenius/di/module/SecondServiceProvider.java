/*
 * Exposes the IO CoroutineDispatcher from DispatcherModule as a javax.inject Provider. Both get()
 * and the static method call provideIoDispatcher(), and either one throws a NullPointerException
 * if the result is null.
 */
package co.talvivia.v2.quitgenius.di.module;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class SecondServiceProvider implements Provider {
  @Override
  public final Object get() {
    return provideSecondService();
  }

  public static CoroutineDispatcher provideSecondService() {
    CoroutineDispatcher provideSecondService = DispatcherModule.INSTANCE.provideIoDispatcher();
    Objects.requireNonNull(provideSecondService, "Cannot return null from a non-@Nullable @Provides method");
    return provideSecondService;
  }
}
