/*
 * Pushes each list emitted by a lifecycle observable into a recycler adapter, then runs a
 * follow-up callback, so the callback runs only after the new list has been submitted.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AdapterListObserver implements Observer {
    public final recycler.BaseComponentAdapter adapter;
    public final kotlin.jvm.functions.Function0 callback;

    public AdapterListObserver(recycler.BaseComponentAdapter adapter, kotlin.jvm.functions.Function0 callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        recycler.BaseComponentAdapter baseComponentAdapter = this.adapter;
        kotlin.jvm.functions.Function0 function0 = this.callback;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(baseComponentAdapter, "$adapter");
        Intrinsics.checkNotNullParameter(function0, "$callback");
        // A null emission is skipped entirely, so neither the adapter nor the callback is touched.
        if (list != null) {
            baseComponentAdapter.submitList(list);
            function0.invoke();
        }
    }
}
