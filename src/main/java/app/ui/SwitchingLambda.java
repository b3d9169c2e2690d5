/*
 * Callback adapter holding a receiver and a kind. It implements both a dialog text-input callback
 * and an RxJava 3 BiFunction, so one class can be passed to either kind of call site.
 */
package app.ui;

import app.analytics2.MoneySpentEventMapper;
import app.download.DialogUtils;
import app.entity.SyncItemEntity;

import io.reactivex.rxjava3.functions.BiFunction;

import triggers.AddUserTriggersUseCase;

/**
 * One callback object for several call sites; kind says which. As a text input callback it is
 * read by TextInputConfirmListener (kind 8 adds a trigger to a TriggerListViewModel, other kinds
 * name a vape device). Kind 10 joins a trigger save with the reloaded trigger list: a saved change
 * queues the list for sync (type 10), and the list is passed on.
 */
public final class SwitchingLambda implements DialogUtils.TextInputCallback, BiFunction<Object, Object, Object> {
    public final Object receiver;
    public final int kind;

    public SwitchingLambda(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object apply(Object saved, Object triggers) {
        // apply treats the receiver as an AddUserTriggersUseCase whatever the kind. Any other
        // receiver makes this cast throw ClassCastException.
        AddUserTriggersUseCase useCase = (AddUserTriggersUseCase) receiver;
        // Unboxing throws NullPointerException if saved is null.
        if ((Boolean) saved) {
            // blockingAwait blocks the calling thread until the insert completes, so the list is
            // passed on only after it is queued. An insert error is rethrown from apply.
            useCase.getDao().insert(new SyncItemEntity(10, 0,
                    MoneySpentEventMapper.INSTANCE.getUserInfoFormatter().toJson(triggers))).blockingAwait();
        }
        return triggers;
    }
}
