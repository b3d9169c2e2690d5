/*
 * Holds a host FragmentActivity and a set of injected services, and fills those services during
 * construction. The constructor looks up the activity's injector and builds a view-model-scoped
 * component with a fresh SavedStateHandle and RetainedLifecycleImpl. It gets a ComponentInjector
 * entry point from that component and passes it to inject. Subclasses call super(activity) first,
 * so the fields are ready when their own constructor bodies run.
 */
package app.title;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;

import co.talvivia.v2.quitgenius.model.user.AppState;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import app.download.NetworkMonitor;
import app.injection.ActivityInjector;
import app.injection.ComponentInjector;
import app.usecase.journey.ProgressTracker;
import app.injection.ActivityInjectorLookup;
import app.service.AnalyticsTracker;
import app.service.AuthenticationService;
import app.service.DialogActivityHelper;
import app.service.DownloadHelper;
import app.service.MultimediaService;
import app.service.NetworkingService;
import app.service.SyncService;

import javax.inject.Inject;

public class InjectedActivityBase  {

    public FragmentActivity activity;

    @Inject
    public DialogActivityHelper navigator;
    @Inject
    public MultimediaService preferences;
    @Inject
    public AnalyticsTracker analytics;
    @Inject
    public AuthenticationService billing;
    @Inject
    public NetworkingService notifications;
    @Inject
    public SyncService sessionManager;
    @Inject
    public DownloadHelper dataStore;
    @Inject
    public NetworkMonitor resourceProvider;
    @Inject
    public AppState appState;
    @Inject
    public ProgressTracker remoteConfig;

    public InjectedActivityBase(FragmentActivity activity) {
        // Stored first; subclasses later use it to finish or control the host.
        this.activity = activity;
        // Builds the component for the activity and fills the injected fields above.
        ComponentInjector injector =
                EntryPoints.get(
                        ((ActivityInjector) ActivityInjectorLookup.get(activity))
                                .getViewModelComponentBuilder()
                                .savedStateHandle(new SavedStateHandle())
                                .viewModelLifecycle(new RetainedLifecycleImpl())
                                .build(),
                        ComponentInjector.class);

        inject(injector);
    }

    public void inject(ComponentInjector injector) {
        // A null injector leaves every @Inject field null instead of failing here.
        if (injector != null) {
            injector.injectCard(this);
        }
    }
}
