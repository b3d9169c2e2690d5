/*
 * Declares the progress view model, exposing the preferences DataStore and the analytics tracker
 * as public properties. appState is taken as a plain constructor parameter and is not stored, and
 * the class has no body.
 */
package co.talvivia.v2.quitgenius.modelview.progress

import app.service.AnalyticsTracker
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.model.user.AppState
import javax.inject.Inject

class ProgressViewModel @Inject constructor(
    val dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>,
    val analyticsService: AnalyticsTracker,
    appState: AppState
) :
    BaseViewModel2<ViewModelEvent>()
