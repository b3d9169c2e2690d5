/*
 * Holds styled text in an observable field that data binding can watch.
 */
package app.title

import android.text.Spanned
import androidx.databinding.ObservableField

class SummaryViewModel {
    val text = ObservableField<Spanned>()
}
