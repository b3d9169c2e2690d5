/*
 * Keeps a list adapter in step with an observable list field while a lifecycle owner lives. The
 * current value is submitted at once, each later change is submitted again, and the listener is
 * removed when the owner is destroyed.
 */
package common.android.ui.kit.binding

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

/**
 * Shows the current list in the adapter and every later one, until the owner is destroyed.
 */
fun <T> ObservableField<List<T>>.bindTo(owner: LifecycleOwner, adapter: ListAdapter<T, *>) {
    // The first submit shows the value held now, because the callback below fires only on later
    // changes.
    adapter.submitList(get())
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            adapter.submitList(get())
        }
    }
    addOnPropertyChangedCallback(callback)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        // Without this removal the field would keep calling into the adapter after the owner is
        // gone.
        override fun onDestroy(owner: LifecycleOwner) = removeOnPropertyChangedCallback(callback)
    })
}
