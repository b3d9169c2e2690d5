/*
 * The three bind variants and the three LiveData extensions all go through bind, which observes
 * the LiveData and hands each list to submit. submit knows two adapter kinds: a ListAdapter gets
 * submitList and diffs the new list against the old, and a BaseComponentAdapter gets its own
 * submitList. An adapter of any other type receives nothing.
 */
package app.callbacks

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** Helpers that tie observable values and lists to views. */
object BindingUtils {

    /** Flips the value. */
    @JvmStatic
    fun toggle(value: ObservableBoolean) {
        value.set(!value.get())
    }

    /** While lifecycleOwner is active, every new list of data goes to adapter. */
    @JvmStatic
    fun bind(data: LiveData<out List<*>>, lifecycleOwner: LifecycleOwner, adapter: RecyclerView.Adapter<*>) {
        // Observation ends when the owner is destroyed, and the latest list is delivered again
        // each time the owner becomes active.
        data.observe(lifecycleOwner) { items -> submit(adapter, items) }
    }

    @JvmStatic
    fun bindAdapter(data: LiveData<out List<*>>, lifecycleOwner: LifecycleOwner, adapter: RecyclerView.Adapter<*>) {
        bind(data, lifecycleOwner, adapter)
    }

    @JvmStatic
    fun bindItems(data: LiveData<out List<*>>, lifecycleOwner: LifecycleOwner, adapter: RecyclerView.Adapter<*>) {
        bind(data, lifecycleOwner, adapter)
    }

    /**
     * A null list from the LiveData is passed on as null, which a ListAdapter treats as an empty
     * list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun submit(adapter: RecyclerView.Adapter<*>, items: List<*>?) {
        (adapter as? ListAdapter<Any?, *>)?.submitList(items as List<Any?>?)
        (adapter as? recycler.BaseComponentAdapter)?.submitList(items)
    }
}

fun LiveData<out List<*>>.bindAdapter(lifecycleOwner: LifecycleOwner, adapter: RecyclerView.Adapter<*>) =
    BindingUtils.bind(this, lifecycleOwner, adapter)

fun LiveData<out List<*>>.bindTo(lifecycleOwner: LifecycleOwner, adapter: RecyclerView.Adapter<*>) =
    BindingUtils.bind(this, lifecycleOwner, adapter)

fun LiveData<out List<*>>.bindList(lifecycleOwner: LifecycleOwner, adapter: RecyclerView.Adapter<*>) =
    BindingUtils.bind(this, lifecycleOwner, adapter)
