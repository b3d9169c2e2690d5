/*
 * Mutable holder for the module instances that AppBaseApplication collects before constructing
 * DaggerAppComponent. Every field starts null, and the caller fills each one in.
 */
package app.di;

import co.talvivia.v2.quitgenius.di.module.AppSyncModule;
import co.talvivia.v2.quitgenius.di.module.DatabaseModule;
import co.talvivia.v2.quitgenius.di.module.EncryptionKeyModule;
import co.talvivia.v2.quitgenius.di.module.IterableModule;
import co.talvivia.v2.quitgenius.di.module.NetworkModule;
import co.talvivia.v2.quitgenius.di.module.NetworkingModule;
import co.talvivia.v2.quitgenius.di.module.ServiceDirectoryModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class AppModulesBuilder {
  public AppSyncModule appSyncModule;
  public ApplicationContextModule contextModule;
  public DatabaseModule databaseModule;
  public EncryptionKeyModule encryptionKeyModule;
  public NetworkModule networkModule;
  public NetworkingModule networkingModule;
  public ServiceDirectoryModule serviceDirectoryModule;
  public IterableModule iterableModule;

  private AppModulesBuilder() {
    
  }

  /**
   * The argument is ignored; this overload only delegates to the private constructor, so every
   * module field stays null until a caller sets it.
   */
  public AppModulesBuilder(Object registryOwner) {
    this();
  }
}
