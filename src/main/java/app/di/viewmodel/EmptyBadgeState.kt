package app.di.viewmodel

import app.base.ViewModelEvent

/**
 * Event with no data, marking the badge state as empty.
 */
class EmptyBadgeState():
    ViewModelEvent {
}
