package co.talvivia.v2.quitgenius.di.module;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import sp.ContextHolder;

public final class ContextProvider implements Provider {
  /**
   * Reads the Context from the holder; a null Context throws NullPointerException instead of being
   * handed out.
   */
  public static Context provideContext(ContextHolder contextHolder) {
    Context provideContext = contextHolder.getContext();
    Objects.requireNonNull(provideContext, "Cannot return null from a non-@Nullable @Provides method");
    return provideContext;
  }
}
