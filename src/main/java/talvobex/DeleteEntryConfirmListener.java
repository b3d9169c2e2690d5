/*
 * Runs the confirmed delete of one diary entry as an RxJava Single and reports the outcome to the
 * entries view model. A non-zero id goes to the repository's API client, then through
 * DiaryDeleteOnSuccess and IsSuccessFunction. The chain runs on the io scheduler and delivers on
 * the main thread. The dialog closes at once, without waiting for the result.
 */
package talvobex;

import android.content.DialogInterface;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.di.SwitchingRxAdapter;
import app.di.SwitchingRxPredicateAdapter;
import app.di.viewmodel.ActionWrapper;
import app.di.viewmodel.FunctionWrapper;
import app.repository.DiaryDeleteOnSuccess;
import app.repository.ObnoVoRepository;
import app.repository.IsSuccessFunction;
import app.obnovo.callbacks.DiaryEntriesErrorCallback;
import app.obnovo.callbacks.DiaryEntriesResetCallback;
import app.obnovo.callbacks.DiaryEntriesSuccessCallback;
import app.obnovo.callbacks.ExceptionLoggerReference;

import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoEntriesViewModel;
import co.talvivia.v2.quitgenius.view.diary.ObnoVoEntriesComponent;

public final class DeleteEntryConfirmListener implements DialogInterface.OnClickListener {
    public final ObnoVoEntriesComponent component;

    public final long entryId;

    public DeleteEntryConfirmListener(ObnoVoEntriesComponent component, long entryId) {
        this.component = component;
        this.entryId = entryId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ObnoVoEntriesComponent component = this.component;
        long id = this.entryId;
        ObnoVoEntriesViewModel viewModel = component.viewModel;
        ObnoVoRepository repository = viewModel.getObnoVoRepository();
        // Dereferences the repository, so a null one throws NullPointerException here, before any
        // request is built.
        repository.getClass();
        Single observable;
        // Id 0 makes no request. The chain just emits false, which still reaches the reset and
        // success callbacks.
        if (id != 0L) {
            final Single deleteEntrySingle = repository.quitGeniusApi.deleteDiaryEntry(id);
            final DiaryDeleteOnSuccess diaryDeleteOnSuccess = new DiaryDeleteOnSuccess(repository, id);
            Single deleteEntryResponseSingle = deleteEntrySingle.doOnSuccess(new ActionWrapper(diaryDeleteOnSuccess, 14));

            final IsSuccessFunction isSuccessFunction = IsSuccessFunction.INSTANCE;
            Single booleanSingle = deleteEntryResponseSingle.map(new ActionWrapper(isSuccessFunction, 18));
            observable = booleanSingle;
        } else {
            observable = Single.just(Boolean.FALSE);
        }
        final DiaryEntriesResetCallback diaryEntriesResetCallback = new DiaryEntriesResetCallback(viewModel);
        // The reset and error callbacks sit upstream of observeOn, so they run on the emitting
        // thread rather than necessarily the main thread. Both fire before the subscriber's
        // callbacks.
        Single o1 = observable.doOnSuccess(new SwitchingRxAdapter(diaryEntriesResetCallback, 9));
        final DiaryEntriesErrorCallback diaryEntriesErrorCallback = new DiaryEntriesErrorCallback(viewModel);
        SwitchingRxPredicateAdapter predicate = new SwitchingRxPredicateAdapter(diaryEntriesErrorCallback, 9);
        Single observable2 = o1.doOnError(predicate);
        Single observable3 = observable2.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final DiaryEntriesSuccessCallback diaryEntriesSuccessCallback = new DiaryEntriesSuccessCallback(viewModel);
        SwitchingRxAdapter onNext = new SwitchingRxAdapter(diaryEntriesSuccessCallback, 10);
        ExceptionLoggerReference onError = new ExceptionLoggerReference();
        // Success goes to DiaryEntriesSuccessCallback on the main thread. Errors go to
        // ExceptionLoggerReference, so RxJava has an error handler and does not raise its
        // missing-handler exception.
        Disposable disposable = observable3.subscribe(onNext, new SwitchingRxPredicateAdapter(onError, 10));
        // Keeping the disposable in the view model's collection ties the subscription's lifetime
        // to that collection.
        viewModel.getDisposables().add(disposable);
        dialog.dismiss();
    }
}
