/*
 * Exposes the main CoroutineDispatcher from DispatcherModule as a javax.inject Provider. Both
 * get() and the static method call provideMainDispatcher(), and either one throws a
 * NullPointerException if the result is null.
 */
package co.talvivia.v2.quitgenius.di.module;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class FirstServiceProvider implements Provider {
    @Override
    public final Object get() {
        return provideFirstService();
    }

    public static CoroutineDispatcher provideFirstService() {
        CoroutineDispatcher provideFirstService = DispatcherModule.INSTANCE.provideMainDispatcher();
        Objects.requireNonNull(provideFirstService, "Cannot return null from a non-@Nullable @Provides method");
        return provideFirstService;
    }
}
