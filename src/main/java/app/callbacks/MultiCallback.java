/*
 * Bundles two captured objects into one callback that serves several library interfaces. Each
 * interface method casts owner and other to the types it expects, so an instance must be built
 * with the pair that matches the interface it is handed to. The methods check stored events for a
 * transport context, drop a keyed entry when a task completes, hand a surface to a camera preview
 * request, query pending events, fan a provider out to two handlers, rebuild analytics event times
 * and feed an observable boolean into an RxJava stream.
 */
package app.callbacks;

import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;
import android.view.Surface;

import androidx.databinding.ObservableBoolean;

import java.util.Objects;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import analytics.RequestHandler;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import androidx.camera.core.Logger;
import app.component.ExecutorHolder;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.util.Assertions;
import mediautil.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import androidx.camera.core.impl.utils.futures.Futures;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.TransportContext;
public final class MultiCallback implements ObservableOnSubscribe, CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, ListenerSet.IterationFinishedEvent, Deferred.DeferredHandler, Continuation {
    public final Object owner;
    public final Object other;

    public MultiCallback(Object owner, Object other) {
        this.owner = owner;
        this.other = other;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteEventStore eventStore = (SQLiteEventStore) this.owner;
        TransportContext transportContext = (TransportContext) this.other;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // A context with no stored id has no events, so false is returned without running the
        // query.
        Long contextId = eventStore.getTransportContextId(database, transportContext);
        // The query only asks whether any row exists (LIMIT 1), and the cursor function turns that
        // into the Boolean result.
        return contextId == null ? Boolean.FALSE : (Boolean) SQLiteEventStore.tryWithCursor(eventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), SupportSQLiteStatement.CURSOR_HAS_ROW);
    }

    @Override
    public final Object then(Task task) {
        ExecutorHolder holder = (ExecutorHolder) this.owner;
        String key = (String) this.other;
        // Removes the entry while holding the holder's lock; the task is returned unchanged, so
        // the continuation passes the original result through.
        synchronized (holder) {
            holder.callbacks.remove(key);
            return task;
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        androidx.camera.view.e_2 textureView = (androidx.camera.view.e_2) this.owner;
        Surface surface = (Surface) this.other;
        textureView.getClass();
        Logger.debug("TextureViewImpl", "Surface set on Preview.", null);
        // Uses a direct executor, so the request's completion report runs on whichever thread
        // finishes the request.
        textureView.h.provideSurface(surface, CameraXExecutors.directExecutor(), new Futures(completer, 1));
        // The returned string serves only as the future's debug tag in CallbackToFutureAdapter.
        return "provideSurface[request=" + textureView.h + " surface=" + surface + "]";
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.owner;
        TransportContext transportContext = (TransportContext) this.other;
        return uploader.eventStore.hasPendingEventsFor(transportContext);
    }

    /**
     * Forwards the same provider to both handlers, owner first and then other.
     */
    @Override
    public final void handle(Provider provider) {
        ((Deferred.DeferredHandler) this.owner).handle(provider);
        ((Deferred.DeferredHandler) this.other).handle(provider);
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        RequestHandler requestHandler = (RequestHandler) this.owner;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.Events events = (AnalyticsListener.Events) flagSet;
        SparseArray<AnalyticsListener.EventTime> eventTimes = requestHandler.eventTimes;
        // Clears the destination first so no times from an earlier dispatch remain. It then copies
        // the handler's recorded time for each flag key in the event set.
        events.eventTimes.clear();
        for (int i = 0; i < events.flags.size(); i++) {
            Assertions.checkArgument(i >= 0 && i < events.flags.size());
            int keyAt = events.flags.keyAt(i);
            SparseArray<AnalyticsListener.EventTime> target = events.eventTimes;
            AnalyticsListener.EventTime eventTime = eventTimes.get(keyAt);
            // Each flagged event must have a recorded time; a missing one throws
            // NullPointerException here instead of appending null.
            Objects.requireNonNull(eventTime);
            target.append(keyAt, eventTime);
        }
        analyticsListener.onEvents();
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ObservableBoolean observableBoolean = (ObservableBoolean) this.owner;
        ObservableBoolean observableBoolean2 = (ObservableBoolean) this.other;
        Intrinsics.checkNotNullParameter(observableBoolean, "$this_toObservable");
        Intrinsics.checkNotNullParameter(observableBoolean2, "$field");
        ((ObservableCreate.CreateEmitter) emitter).onNext(observableBoolean.get());
        PropertyChangeForwarder forwarder = new PropertyChangeForwarder(observableBoolean2, emitter);
        // Disposing the stream later removes this same forwarder through CancelableCallback kind
        // 0, which expects this ObservableBoolean.
        observableBoolean.addOnPropertyChangedCallback(forwarder);
        ((ObservableCreate.CreateEmitter) emitter).setCancellable(new CancelableCallback(observableBoolean, forwarder, 0));
    }
}
