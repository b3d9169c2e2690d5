/*
 * Undoes a data-binding property-change subscription when an RxJava stream is cancelled, by
 * removing the stored callback from the stored observable. The kind code picks the observable type
 * the target is cast to, so it must match the object given to the constructor or the cast fails.
 */
package app.callbacks;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import io.reactivex.rxjava3.functions.Cancellable;
import kotlin.jvm.internal.Intrinsics;
public final class CancelableCallback implements Cancellable {
    public final Observable.OnPropertyChangedCallback callback;
    public final int kind;
    public final Object target;

    public CancelableCallback(Observable field, Observable.OnPropertyChangedCallback callback, int kind) {
        this.kind = kind;
        this.target = field;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        int kind = this.kind;
        Observable.OnPropertyChangedCallback onPropertyChangedCallback = this.callback;
        Object obj = this.target;
        // Kind 0 expects an ObservableBoolean, 1 an ObservableField and any other value an
        // ObservableInt; for example, the boolean stream set up in MultiCallback.subscribe passes
        // 0.
        switch (kind) {
            case 0:
                ObservableBoolean observableBoolean = (ObservableBoolean) obj;
                Intrinsics.checkNotNullParameter(observableBoolean, "$this_toObservable");
                Intrinsics.checkNotNullParameter(onPropertyChangedCallback, "$callback");
                observableBoolean.removeOnPropertyChangedCallback(onPropertyChangedCallback);
                return;
            case 1:
                ((ObservableField) obj).removeOnPropertyChangedCallback(onPropertyChangedCallback);
                return;
            default:
                ((ObservableInt) obj).removeOnPropertyChangedCallback(onPropertyChangedCallback);
                return;
        }
    }
}
