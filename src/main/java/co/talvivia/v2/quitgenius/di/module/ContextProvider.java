/*
 * Supplies the application Context held by a Hilt ApplicationContextModule through that module's
 * factory class, and throws a NullPointerException with a message if the factory returns null.
 */
package co.talvivia.v2.quitgenius.di.module;

import android.content.Context;

import java.util.Objects;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class ContextProvider {
  public static Context provideContext(ApplicationContextModule contextHolder) {
    Context provideContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
    Objects.requireNonNull(provideContext, "Cannot return null from a non-@Nullable @Provides method");
    return provideContext;
  }
}
