package app.di;

import app.injection.PreferencesProvider;
import app.service.TimeZoneReceiverInjector;
import co.talvivia.v2.quitgenius.di.module.AppSyncModule;
import co.talvivia.v2.quitgenius.di.module.BindingModule;
import co.talvivia.v2.quitgenius.di.module.CalendarModule;
import co.talvivia.v2.quitgenius.di.module.DatabaseModule;
import co.talvivia.v2.quitgenius.di.module.DispatcherModule;
import co.talvivia.v2.quitgenius.di.module.EncryptionKeyModule;
import co.talvivia.v2.quitgenius.di.module.IterableModule;
import co.talvivia.v2.quitgenius.di.module.NetworkModule;
import co.talvivia.v2.quitgenius.di.module.NetworkingModule;
import co.talvivia.v2.quitgenius.di.module.ServiceDirectoryModule;
import co.talvivia.v2.quitgenius.di.module.StorageModule;
import dagger.Component;
import javax.inject.Singleton;
import checks.ContextChecks;
import checks.ContextChecksModule;
import appcontext.ContextModule;
import generated.GeneratedComponent;

/**
 * One application-wide graph built from the listed modules. Bindings marked singleton here are
 * created once and shared by every activity, fragment and service component that holds this
 * instance.
 */
@Singleton
@Component(
    modules = {
        AppSyncModule.class,
        ContextModule.class,
        DispatcherModule.class,
        DatabaseModule.class,
        CalendarModule.class,
        EncryptionKeyModule.class,
        BindingModule.class,
        ContextChecksModule.class,
        NetworkModule.class,
        StorageModule.class,
        NetworkingModule.class,
        AppModule.class,
        AppBindingsModule.class,
        ServiceDirectoryModule.class,
        IterableModule.class
    }
)
public abstract class AppComponent implements 
  QuitGeniusAppInjector,
  PreferencesProvider, TimeZoneReceiverInjector, ContextChecks.Entry,
  dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.h_2.a_2, GeneratedComponent

{
}
