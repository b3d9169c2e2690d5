/*
 * A view-model event that carries no data and marks an empty badge state.
 */
package app.di.viewmodel

import app.mvvm.ViewModelEvent

class EmptyBadgeState():
    ViewModelEvent {
}
