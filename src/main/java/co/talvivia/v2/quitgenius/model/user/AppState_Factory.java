/*
 * Builds AppState for injection, pulling a Context from the supplied Provider each time get() is
 * called. Every get() call constructs a new AppState, so reuse of a single instance is not
 * enforced here.
 */
package co.talvivia.v2.quitgenius.model.user;

import android.content.Context;

import javax.inject.Provider;

public final class AppState_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public AppState_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppState get() {
    return newInstance(contextProvider.get());
  }

  public static AppState_Factory create(Provider<Context> contextProvider) {
    return new AppState_Factory(contextProvider);
  }

  public static AppState newInstance(Context context) {
    return new AppState(context);
  }
}
