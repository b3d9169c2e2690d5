/*
 * Base Application that owns the app-wide dependency graph and injects the concrete application
 * with it. The component manager builds the graph from a lambda on the first call to
 * generatedComponent and returns that same component afterwards. onCreate makes that call, so the
 * graph exists and the application is injected before super.onCreate runs. attachBaseContext
 * initialises FS before the base context is attached.
 */
package app.di;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import co.talvivia.v2.quitgenius.QuitGeniusApp;
import co.talvivia.v2.quitgenius.di.module.AppSyncModule;
import co.talvivia.v2.quitgenius.di.module.DatabaseModule;
import co.talvivia.v2.quitgenius.di.module.EncryptionKeyModule;
import co.talvivia.v2.quitgenius.di.module.IterableModule;
import co.talvivia.v2.quitgenius.di.module.NetworkModule;
import co.talvivia.v2.quitgenius.di.module.NetworkingModule;
import co.talvivia.v2.quitgenius.di.module.ServiceDirectoryModule;

import com.fullstory.FS;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

public abstract class AppBaseApplication extends MultiDexApplication implements GeneratedComponentManager<Object> {
  /**
   * The builder is fresh, so every module field starts null; the lambda sets the context module
   * and fills each other slot with a newly created default instance.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> {
      AppModulesBuilder builder = new AppModulesBuilder(null);
      builder.contextModule = new ApplicationContextModule(AppBaseApplication.this);
      if (builder.appSyncModule == null) {
        builder.appSyncModule = new AppSyncModule();
      }
      // The context module was set just above, so this check passes; it is the one module with no
      // default branch below.
      Preconditions.checkBuilderRequirement(builder.contextModule, ApplicationContextModule.class);
      if (builder.databaseModule == null) {
        builder.databaseModule = new DatabaseModule();
      }
      if (builder.encryptionKeyModule == null) {
        builder.encryptionKeyModule = new EncryptionKeyModule();
      }
      if (builder.networkModule == null) {
        builder.networkModule = new NetworkModule();
      }
      if (builder.networkingModule == null) {
        builder.networkingModule = new NetworkingModule();
      }
      if (builder.serviceDirectoryModule == null) {
        builder.serviceDirectoryModule = new ServiceDirectoryModule();
      }
      if (builder.iterableModule == null) {
        builder.iterableModule = new IterableModule();
      }
      return new DaggerAppComponent(builder.appSyncModule, builder.contextModule, builder.databaseModule,
          builder.encryptionKeyModule, builder.networkModule, builder.networkingModule,
          builder.serviceDirectoryModule, builder.iterableModule);
  });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // The flag limits injection to one run per instance even if onCreate is called again. The cast
    // requires this object to be the concrete application type that the injector accepts.
    if (!injected) {
      injected = true;
      ((QuitGeniusAppInjector) generatedComponent()).inject((QuitGeniusApp) this);
    }
    super.onCreate();
  }

  @Override
  public void attachBaseContext(Context base) {
    // FS.init receives both this application and the incoming base context before the superclass
    // attaches that context.
    FS.init(this, base);
    super.attachBaseContext(base);
  }
}
