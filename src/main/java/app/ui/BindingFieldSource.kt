/*
 * Adapter from a data-binding ObservableInt to an RxJava Observable, for use with
 * Observable.create.
 */
package app.ui

import androidx.databinding.Observable as BindingObservable
import androidx.databinding.ObservableInt
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits the field's value on each change of a data-binding int field; the change callback is
 * removed when the subscription is disposed.
 */
class BindingFieldSource(private val field: ObservableInt, val id: Int) : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        val callback = object : BindingObservable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: BindingObservable?, propertyId: Int) {
                // Any property change triggers an emission, and the current value is read again
                // rather than derived from propertyId. Nothing is emitted on subscribe itself.
                emitter.onNext(field.get())
            }
        }
        field.addOnPropertyChangedCallback(callback)
        // setCancellable runs on dispose, so each subscriber removes only its own callback.
        emitter.setCancellable { field.removeOnPropertyChangedCallback(callback) }
    }
}
