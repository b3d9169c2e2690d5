/*
 * Declares the singleton-scoped root component of the graph. The annotation lists the modules
 * whose bindings it combines. The implemented interfaces are its entry points: the application
 * injector, PreferencesProvider, TimeZoneReceiverInjector, the fragment context flag, and Hilt's
 * builders for activity-retained and service components. Bindings scoped @Singleton in these
 * modules live as long as one component instance, which the application's component manager holds.
 */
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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Thirteen modules are listed. Eight of them are passed as instances to DaggerAppComponent by
 * AppBaseApplication. The other five, such as DispatcherModule and StorageModule, are not passed
 * there.
 */
@Singleton
@Component(
    modules = {
        AppSyncModule.class,
        ApplicationContextModule.class,
        DispatcherModule.class,
        DatabaseModule.class,
        CalendarModule.class,
        EncryptionKeyModule.class,
        BindingModule.class,
        dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        NetworkModule.class,
        StorageModule.class,
        NetworkingModule.class,
        ServiceDirectoryModule.class,
        IterableModule.class
    }
)
public abstract class AppComponent implements 
  QuitGeniusAppInjector,
  PreferencesProvider, TimeZoneReceiverInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
  HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent

{
}
