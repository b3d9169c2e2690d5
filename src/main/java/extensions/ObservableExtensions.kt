/*
 * Turns data binding observables into RxJava streams. Each conversion registers a property-changed
 * callback that reads the field again and emits the value, and disposing the subscription removes
 * that callback.
 */
package extensions

import androidx.databinding.Observable as BindingObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.Observable

/**
 * Emits the current value on subscribe and again on every change; the change callback is removed
 * when the subscription is disposed.
 */
fun ObservableBoolean.toObservable(): Observable<Boolean> = Observable.create { emitter ->
    emitter.onNext(get())
    // The callback ignores sender and propertyId and emits get(), the value at the time of the
    // notification.
    val callback = object : BindingObservable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: BindingObservable?, propertyId: Int) {
            emitter.onNext(get())
        }
    }
    addOnPropertyChangedCallback(callback)
    // Without this, the callback would stay registered on the field after disposal and keep the
    // emitter reachable.
    emitter.setCancellable { removeOnPropertyChangedCallback(callback) }
}

/**
 * As for [ObservableBoolean.toObservable]; a null value is not emitted.
 */
fun <T : Any> ObservableField<out T?>.toObservable(): Observable<T> = Observable.create { emitter ->
    get()?.let { emitter.onNext(it) }
    // A change to null emits nothing, so subscribers keep the last non-null value.
    val callback = object : BindingObservable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: BindingObservable?, propertyId: Int) {
            get()?.let { emitter.onNext(it) }
        }
    }
    addOnPropertyChangedCallback(callback)
    emitter.setCancellable { removeOnPropertyChangedCallback(callback) }
}

/**
 * The JvmName is required because this function and the ObservableBoolean extension above would
 * otherwise compile to the same static signature.
 */
@JvmName("observe")
fun toObservable(field: ObservableBoolean): Observable<Boolean> = field.toObservable()
