/*
 * Base for screens that need app state, dialog helpers, media and analytics: after the normal
 * create step it looks up an activity injector and lets it fill the four injected fields.
 */
package co.talvivia.v2.quitgenius.view.common;

import android.annotation.SuppressLint;
import android.os.Bundle;

import co.talvivia.v2.quitgenius.model.user.AppState;

import app.service.AnalyticsTracker;
import app.service.DialogActivityHelper;
import app.service.MultimediaService;

import app.injection.ActivityInjector;
import app.mvvm.ViewModelEvent;

import app.injection.ActivityInjectorLookup;

import javax.inject.Inject;

@SuppressLint("Registered")
public abstract class BaseActivity extends Hilt_BaseActivity {

    @Inject public AppState appState;
    @Inject public DialogActivityHelper dialogUtils;
    @Inject public MultimediaService multimediaService;
    @Inject public AnalyticsTracker analytics;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; if the lookup returns null, inject does nothing and the
        // fields are not set here.
        inject((ActivityInjector) ActivityInjectorLookup.get(this));
    }

    /**
     * Events of the screen's view model; the base handles the navigation ones.
     */
    public void onEvent(ViewModelEvent event) {
        onNavigationEvent(event);
    }

    public void inject(ActivityInjector injector) {
        if (injector != null) {
            injector.injectBase(this);
        }
    }
}
