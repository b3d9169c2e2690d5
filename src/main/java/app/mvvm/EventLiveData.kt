/*
 * Wraps each observer so that a change is passed on only while that wrapper's pending flag is set.
 * setValue raises the flag on every wrapper before calling the base setValue, and each wrapper
 * lowers it after delivering. A value set when no wrapper exists raises hasPendingValue, which the
 * next observe or observeForever hands to its new wrapper. removeObserver accepts either the
 * wrapper or the original observer.
 */
package app.mvvm

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

// Delivers each value once per observer; a value set while nobody observes is kept for the next observer.
internal class EventLiveData<T> : MediatorLiveData<T>() {
    var hasPendingValue = false
    private val observers = ArraySet<ObserverWrapper<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Registering the same observer a second time is ignored, even under another owner.
        if (observers.any { it.observer === observer }) return

        val wrapper = ObserverWrapper(observer)
        // Only the first observer gets a value set while no wrapper existed, and the
        // flag is cleared on handover.
        if (hasPendingValue) {
            hasPendingValue = false
            wrapper.pending = true
        }

        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        if (observers.any { it.observer === observer }) return
        val wrapper = ObserverWrapper(observer)
        if (hasPendingValue) {
            hasPendingValue = false
            wrapper.pending = true
        }
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        @Suppress("UNCHECKED_CAST")
        if (observer is ObserverWrapper<*> && observers.remove(observer as ObserverWrapper<T>)) {
            super.removeObserver(observer as Observer<T>)
            return
        }
        // Finds the wrapper of an original observer by equality; only the first match is removed.
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }

    }

    override fun setValue(t: T?) {
        if(observers.isEmpty()) hasPendingValue = true
        // Flags are raised before super.setValue, which delivers synchronously to active
        // observers.
        observers.forEach { it.pending = true }
        super.setValue(t)
    }

    private class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {
        var pending = false
        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
