/*
 * Binds a rate-trigger screen to a RateTriggerViewModel. A seek bar and text show the model's
 * rating, alongside a message, loading and saving indicators, and a button that submits the
 * rating. Changes to the model's observable fields set bits in dirtyFlags through onFieldChange.
 * executeBindings later reads and clears those bits, fetches only the fields whose bits are set
 * and writes only the views that depend on them. The seek bar writes back into the same rating
 * field through progressListener, and a button click runs an RxJava chain that loads triggers,
 * rates those whose title matches, saves them and hands the outcome to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.card.RateTriggerDismissAction;
import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.exercise.RateResultHandler;
import co.talvivia.v2.quitgenius.modelview.exercise.RateTriggerViewModel;

import logging.Logger;


import co.talvivia.v2.quitgenius.model.user.UserTrigger;
import io.reactivex.disposables.Disposables;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.List;
import triggers.AddRatingMapper;
import triggers.ResetRatingsAction;
import triggers.SaveTriggersAction;
import triggers.TitleMatchPredicate;
import triggers.UpdateTriggerRatingUseCase;
import triggers.WrapListResultMapper;

public final class ActivityExerciseRateTriggerBinding extends ActivityExerciseRateTriggerBindingBase {
    /**
     * Maps ids of views that carry no binding expression to their slots in the array built by
     * mapBindings; slots 9 to 12 are filled this way.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first rebind that has a view model and then reused; only its viewModel field
     * is reassigned on later rebinds.
     */
    public RateClickListener rateClickListener;
    // Writes the seek bar position back into the view model's rating
    public InverseBindingListener progressListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int progress = ActivityExerciseRateTriggerBinding.this.seekBar.getProgress();
            RateTriggerViewModel model = ActivityExerciseRateTriggerBinding.this.viewModel;
            // A missing view model or rating field drops the user's change: nothing is written and
            // no error is raised.
            boolean modelJavaLangObjectNull = ((model != null));
            if (modelJavaLangObjectNull) {
                ObservableInt observableInt = model.getMaxRating();
                boolean observableIntJavaLangObjectNull = ((observableInt != null));
                if (observableIntJavaLangObjectNull) {
                    // When the value differs, this notifies the slot 0 registration, which sets
                    // bit 0x1 so the rating text and seek bar are rebound.
                    observableInt.set(progress);
                }
            }
        }
    };
    /**
     * One bit per input: 0x1 rating, 0x2 the field read for loadingText, 0x4 message resource, 0x8
     * the field read for labelText, 0x10 the field read for the saving state, 0x20 view model,
     * 0x40 full invalidation. It starts with every bit set, and the constructor's invalidateAll
     * narrows it to 0x40.
     */
    public long dirtyFlags = -1L;
    public final TextView labelText;

    static {
        sViewsWithIds.put(R.id.nestedScrollView2, 9);
        sViewsWithIds.put(R.id.textView48, 10);
        sViewsWithIds.put(R.id.textView46, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }

    public ActivityExerciseRateTriggerBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves 13 slots, one per view index used below, filled from the root's tagged views
        // and from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityExerciseRateTriggerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5, 7, 8 and 12 go to base class fields; slot 6 becomes labelText below.
        super(bindingComponent, root, (ProgressBar) bindings[8], (RecyclerView) bindings[12], (Button) bindings[7], (SeekBar) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[9];
        TextView messageLabel = (TextView) bindings[11];
        TextView titleLabel = (TextView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText = (TextView) bindings[6];
        this.labelText.setTag(null);
        this.progressBar.setTag(null);
        this.rateButton.setTag(null);
        this.seekBar.setTag(null);
        this.titleText.setTag(null);
        this.ratingText.setTag(null);
        this.messageText.setTag(null);
        this.loadingText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable RateTriggerViewModel rateTriggerViewModel) {
        this.viewModel = rateTriggerViewModel;
        // 0x20 is part of every group mask in executeBindings, so a new model makes each group
        // refetch its field.
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        // 52 is the same variable id that setVariable routes here.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        RateTriggerViewModel model = viewModel;
        String ratingString;
        int messageRes;
        String title;
        RateClickListener clickListener;
        boolean saving;
        int rating;
        boolean notSaving;
        boolean labelVisible;
        boolean loading;
        // 0x7f covers every bit, so fields are read only when at least one bit is set. Each group
        // below tests its own bit plus 0x20 and 0x40. For example, dirty = 0x4 (message changed)
        // refetches only messageRes; the other values keep their defaults and are never written to
        // views.
        if ((0x7fL & dirty) != 0L) {
            if ((dirty & 0x61L) != 0L) {
                ObservableInt ratingField;
                if (model != null) {
                    ratingField = model.getMaxRating();
                } else {
                    ratingField = null;
                }
                // Registers the rating field in slot 0, replacing any earlier registration, so
                // later set calls reach onChangeViewModelMaxRating; a null field leaves nothing
                // registered.
                updateRegistration(0, ratingField);
                if (ratingField != null) {
                    rating = ratingField.get();
                } else {
                    rating = 0;
                }
                // For example, a rating of 7 gives the text 7; with no model or field the seek bar
                // gets 0 and the text reads 0.
                ratingString = String.valueOf(rating);
            } else {
                rating = 0;
                ratingString = null;
            }
            if ((dirty & 0x62L) != 0L) {
                ObservableBoolean loadingField;
                if (model != null) {
                    loadingField = model.isLoading();
                } else {
                    loadingField = null;
                }
                // Slot 1 ties this field to bit 0x2 through onFieldChange.
                updateRegistration(1, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            if ((dirty & 0x64L) != 0L) {
                ObservableInt messageField;
                if (model != null) {
                    messageField = model.getMessageRes();
                } else {
                    messageField = null;
                }
                updateRegistration(2, messageField);
                if (messageField != null) {
                    messageRes = messageField.get();
                } else {
                    messageRes = 0;
                }
            } else {
                messageRes = 0;
            }
            // Reads isLoading, the same field as the loading group, but registers it under its own
            // slot 3 and bit 0x8.
            if ((dirty & 0x68L) != 0L) {
                ObservableBoolean labelField;
                if (model != null) {
                    labelField = model.isLoading();
                } else {
                    labelField = null;
                }
                updateRegistration(3, labelField);
                if (labelField != null) {
                    labelVisible = labelField.get();
                } else {
                    labelVisible = false;
                }
            } else {
                labelVisible = false;
            }
            // The title and click listener depend only on the model itself. With no model both
            // stay null, so the button's listener is removed and the title text cleared.
            if ((dirty & 0x60L) != 0L && model != null) {
                title = model.getTitle();
                clickListener = rateClickListener;
                if (clickListener == null) {
                    clickListener = new RateClickListener();
                    rateClickListener = clickListener;
                }
                clickListener.viewModel = model;
            } else {
                clickListener = null;
                title = null;
            }
            if ((dirty & 0x70L) != 0L) {
                ObservableBoolean savingField;
                if (model != null) {
                    savingField = model.getLoading();
                } else {
                    savingField = null;
                }
                // Slot 4 ties this field to bit 0x10.
                updateRegistration(4, savingField);
                if (savingField != null) {
                    saving = savingField.get();
                } else {
                    saving = false;
                }
                // Button visibility and enabled state are the inverse of this flag. With no model,
                // saving is false, so the progress bar hides and the button shows enabled.
                notSaving = !saving;
            } else {
                saving = false;
                notSaving = false;
            }
        } else {
            saving = false;
            notSaving = false;
            ratingString = null;
            clickListener = null;
            rating = 0;
            loading = false;
            labelVisible = false;
            messageRes = 0;
            title = null;
        }
        // Each write below uses the same mask as the value it reads, so a view is touched only
        // when its value was computed in this pass.
        if ((0x68L & dirty) != 0L) {
            BindingAdapters.setVisibility(labelText, labelVisible);
        }
        if ((0x70L & dirty) != 0L) {
            BindingAdapters.setVisibility(progressBar, saving);
            rateButton.setEnabled(notSaving);
            BindingAdapters.setVisibility(rateButton, notSaving);
        }
        if ((dirty & 0x60L) != 0L) {
            rateButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(titleText, title);
        }
        if ((0x61L & dirty) != 0L) {
            SeekBarBindingAdapter.setProgress(seekBar, rating);
            TextViewBindingAdapter.setText(ratingText, ratingString);
        }
        // The inverse listener is attached only on a full invalidation, since bit 0x40 is set only
        // by invalidateAll.
        if ((0x40L & dirty) != 0L) {
            SeekBarBindingAdapter.setOnSeekBarChangeListener(seekBar, null, null, null, progressListener);
        }
        if ((dirty & 0x64L) != 0L) {
            BindingAdapters.setText(messageText, messageRes);
        }
        if ((dirty & 0x62L) != 0L) {
            BindingAdapters.setVisibility(loadingText, loading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change or rebind request until executeBindings clears the flags.
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them, because 0x40 alone already selects every
            // group.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that field; unknown slots
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMaxRating((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelMessageRes((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelLabelVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelIsSaving((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMaxRating(ObservableInt observableInt, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves the flags alone. The
        // four handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessageRes(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabelVisible(ObservableBoolean viewModelLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSaving(ObservableBoolean viewModelIsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only variable id 52 is accepted; any other id returns false and stores nothing.
        if (52 == variableId) {
            setViewModel((RateTriggerViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * executeBindings assigns viewModel before attaching this listener to the button, so it is set
     * by the time a click arrives.
     */
    public static final class RateClickListener implements View.OnClickListener {
        public RateTriggerViewModel viewModel;

        @Override
        public final void onClick(View view) {
            RateTriggerViewModel viewModel = this.viewModel;
            UpdateTriggerRatingUseCase useCase = viewModel.getRateUserTriggersUseCase();
            // The rating is read at click time, so it reflects the latest seek bar position
            // written by progressListener.
            UpdateTriggerRatingUseCase.Params params = new UpdateTriggerRatingUseCase.Params(viewModel.getTitle(), viewModel.getMaxRating().get());
            WrapListResultMapper listMapper = new WrapListResultMapper();
            TitleMatchPredicate titleMatch = new TitleMatchPredicate(params);
            AddRatingMapper addRating = new AddRatingMapper(params, useCase);
            SaveTriggersAction saveTriggers = new SaveTriggersAction(useCase);
            ResetRatingsAction resetRatings = new ResetRatingsAction(useCase);
            // Used below as both the concurrency limit and the prefetch size of the second
            // flatMap. Because of singleOrError, the chain fails unless exactly one value comes
            // out; zero or several values go to the error callback.
            int bufferSize = Observable.bufferSize();
            // Each matching trigger gets the new rating; every save result is paired with the
            // reloaded list, which is queued for sync. Integer.MAX_VALUE puts no limit on how many
            // rating updates run at once.
            Single<Boolean> result = useCase.getRepository().loadTriggers()
                    .flatMapObservable(listMapper::invoke)
                    .filter(titleMatch::invoke)
                    .flatMap(trigger -> (Observable<Boolean>) addRating.invoke(trigger), Integer.MAX_VALUE)
                    .flatMap(saved -> (Observable<List<UserTrigger>>) resetRatings.invoke(saved), saveTriggers::invoke, false, bufferSize, bufferSize)
                    .singleOrError();
            // dismiss runs when the subscription starts, and resultHandler receives the single
            // Boolean result.
            RateTriggerDismissAction dismiss = new RateTriggerDismissAction(viewModel);
            RateResultHandler resultHandler = new RateResultHandler(viewModel);
            // The chain is subscribed on the io scheduler; success and error callbacks are
            // delivered on the main thread. Errors are only logged.
            Disposable subscription = result.doOnSubscribe(dismiss::invoke)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resultHandler::invoke, Logger::exception);
            // Wraps the subscription so that disposing the view model's disposables also cancels
            // an in-flight rating update.
            viewModel.getDisposables().add(Disposables.fromAction(subscription::dispose));
        }
    }
}
