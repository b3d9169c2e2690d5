/*
 * Exposes the default CoroutineDispatcher from DispatcherModule as a javax.inject Provider. Both
 * get() and the static method call provideDefaultDispatcher(), and either one throws a
 * NullPointerException if the result is null.
 */
package co.talvivia.v2.quitgenius.di.module;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class ThirdServiceProvider implements Provider {
  @Override
  public final Object get() {
    return provideThirdService();
  }

  public static CoroutineDispatcher provideThirdService() {
    CoroutineDispatcher provideThirdService = DispatcherModule.INSTANCE.provideDefaultDispatcher();
    Objects.requireNonNull(provideThirdService, "Cannot return null from a non-@Nullable @Provides method");
    return provideThirdService;
  }
}
