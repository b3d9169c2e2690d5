/*
 * Declares an empty view model class typed on ViewModelEvent.
 */
package appointment3

import app.mvvm.ViewModelBase
import app.mvvm.ViewModelEvent

class AppointmentItemFactory : ViewModelBase<ViewModelEvent>() {
}
