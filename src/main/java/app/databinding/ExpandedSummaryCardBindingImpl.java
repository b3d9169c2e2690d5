/*
 * Concrete binding for the rating card layout: it keeps the five star images, the submit button
 * and the content text in step with a RatingCard. Setters and observable callbacks only set bits
 * in dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, rereads only the observables whose bits are set, re-registers them with updateRegistration
 * and pushes the values into the views. The two nested click listeners are created once and
 * repointed at the current model on each rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import co.talvivia.v2.quitgenius.BR;

import app.service.AnalyticsTracker;
import app.exercise.card.RatingCard;

import co.talvivia.v2.quitgenius.R;


import logging.Logger;

import java.util.HashMap;
import java.util.Objects;

public final class ExpandedSummaryCardBindingImpl extends ExpandedSummaryCardBinding {

    /**
     * Local field ids are passed to updateRegistration and come back as localFieldId in
     * onFieldChange. Each id's dirty bit is 1 << id, so RATING_FOUR (2) sets 0x4, RATING_THREE (3)
     * sets 0x8 and HEADER (5) sets 0x20.
     */
    private static final int LOCAL_FIELD_RATING_ONE = 0;
    private static final int LOCAL_FIELD_RATING_TWO = 1;
    private static final int LOCAL_FIELD_RATING_FOUR = 2;
    private static final int LOCAL_FIELD_RATING_THREE = 3;
    private static final int LOCAL_FIELD_RATING_FIVE = 4;
    private static final int LOCAL_FIELD_HEADER = 5;

    /**
     * Taken from binding slot 7, with no field in the base class; it receives the model's content
     * string.
     */
    public final TextView contentView;

    /**
     * Bits 0x1 to 0x20 mark the six observables, 0x40 a new view model and 0x80 a full invalidate.
     * The field is read and written only inside synchronized (this), and zero means nothing is
     * pending.
     */
    public long dirtyFlags;

    /**
     * Created lazily on the first rebind with a non-null model, then reused with only its value
     * field repointed.
     */
    public StarClickListener starListener;

    public RatingSubmitListener ratingListener;

    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Puts the view with id expandedSummaryCardRate at slot 8, the last of the nine slots
        // mapBindings fills.
        viewsWithIds.put(R.id.expandedSummaryCardRate, 8);
    }

    public ExpandedSummaryCardBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the view tree into a nine-slot array, which the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null,
                sViewsWithIds));
    }

    private ExpandedSummaryCardBindingImpl(final DataBindingComponent bindingComponent,
                                           final View root, final Object[] bindings) {
        // Slot 1 is the button and slots 2 to 6 are stars one to five. The base constructor takes
        // five, four, one, three, two in that order, so the indexes look shuffled but each matches
        // its name.
        super(bindingComponent, root, (Button) bindings[1], (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3]);
        // Set to all ones first, then replaced by 0x80 in invalidateAll below, which schedules the
        // first full pass.
        this.dirtyFlags = -1L;
        quickSummaryCardButton.setTag(null);
        expandedSummaryCardStarFive.setTag(null);
        expandedSummaryCardStarFour.setTag(null);
        expandedSummaryCardStarOne.setTag(null);
        expandedSummaryCardStarThree.setTag(null);
        expandedSummaryCardStarTwo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentView = (TextView) bindings[7];
        this.contentView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is inside every mask executeBindings tests, so the next pass rereads every
            // observable and resets every view and listener.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // 23 is the only variable id accepted and is routed to setViewModel. Any other id returns
        // false, so the caller knows it was not handled.
        if (23 == variableId) {
            setViewModel((RatingCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(final RatingCard viewModel) {
        // The model is stored before 0x40 is raised, so the next executeBindings reads the new
        // model. 0x40 is in every mask, so a new model, or null, refreshes all views.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Dispatches by the local id used at registration. A true result asks the base class to
        // rebind; an unknown id returns false.
        switch (localFieldId) {
            case LOCAL_FIELD_RATING_ONE: {
                return onChangeViewModelRatingOne((ObservableInt) object, fieldId);
            }
            case LOCAL_FIELD_RATING_TWO: {
                return onChangeViewModelRatingTwo((ObservableInt) object, fieldId);
            }
            case LOCAL_FIELD_RATING_FOUR: {
                return onChangeViewModelRatingFour((ObservableInt) object, fieldId);
            }
            case LOCAL_FIELD_RATING_THREE: {
                return onChangeViewModelRatingThree((ObservableInt) object, fieldId);
            }
            case LOCAL_FIELD_RATING_FIVE: {
                return onChangeViewModelRatingFive((ObservableInt) object, fieldId);
            }
            case LOCAL_FIELD_HEADER: {
                return onChangeViewModelHeader((ObservableField) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelRatingOne(final ObservableInt viewModelRatingOne, final int fieldId) {
        // Reacts only to BR._all, the id an ObservableInt reports when its value is set. Any other
        // field id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingTwo(final ObservableInt viewModelRatingTwo, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingThree(final ObservableInt viewModelRatingThree, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingFour(final ObservableInt viewModelRatingFour, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingFive(final ObservableInt viewModelRatingFive, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(final ObservableField<String> viewModelHeader, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelRatingOneGet = 0;
        int viewModelRatingTwoGet = 0;
        int viewModelRatingFourGet = 0;
        int viewModelRatingThreeGet = 0;
        int viewModelRatingFiveGet = 0;
        String viewModelHeaderGet = null;
        StarClickListener viewModelStarClickFalsingProtectionAndroidTextViewClick = null;
        RatingSubmitListener viewModelCompleteCardFalsingProtectionAndroidViewViewOnClickListener = null;
        // The flags are taken and cleared in one locked step. A change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        final RatingCard viewModel = this.viewModel;

        if ((dirtyFlags & 0xffL) != 0L) {

            // Mask 0xc1 is star one's bit 0x1 plus 0x40 and 0x80. If only star1Drawable changed,
            // the flags are 0x1 and this block runs, while 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 all
            // test zero and are skipped.
            if ((dirtyFlags & 0xc1L) != 0L) {
                ObservableInt viewModelRatingOne = null;
                if (viewModel != null) {
                    // read viewModel.star1Drawable
                    viewModelRatingOne = viewModel.star1Drawable;
                }
                // Moves the listener for this slot onto the current observable, or drops it when
                // the model or field is null, so later set calls reach onFieldChange.
                updateRegistration(LOCAL_FIELD_RATING_ONE, viewModelRatingOne);
                if (viewModelRatingOne != null) {
                    viewModelRatingOneGet = viewModelRatingOne.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                ObservableInt viewModelRatingTwo = null;
                if (viewModel != null) {
                    // read viewModel.star2Drawable
                    viewModelRatingTwo = viewModel.star2Drawable;
                }
                updateRegistration(LOCAL_FIELD_RATING_TWO, viewModelRatingTwo);
                if (viewModelRatingTwo != null) {
                    viewModelRatingTwoGet = viewModelRatingTwo.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                ObservableInt viewModelRatingFour = null;
                if (viewModel != null) {
                    // read viewModel.star4Drawable
                    viewModelRatingFour = viewModel.star4Drawable;
                }
                updateRegistration(LOCAL_FIELD_RATING_FOUR, viewModelRatingFour);
                if (viewModelRatingFour != null) {
                    viewModelRatingFourGet = viewModelRatingFour.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                ObservableInt viewModelRatingThree = null;
                if (viewModel != null) {
                    // read viewModel.star3Drawable
                    viewModelRatingThree = viewModel.star3Drawable;
                }
                updateRegistration(LOCAL_FIELD_RATING_THREE, viewModelRatingThree);
                if (viewModelRatingThree != null) {
                    viewModelRatingThreeGet = viewModelRatingThree.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableInt viewModelRatingFive = null;
                if (viewModel != null) {
                    // read viewModel.star5Drawable
                    viewModelRatingFive = viewModel.star5Drawable;
                }
                updateRegistration(LOCAL_FIELD_RATING_FIVE, viewModelRatingFive);
                if (viewModelRatingFive != null) {
                    viewModelRatingFiveGet = viewModelRatingFive.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                ObservableField<String> viewModelHeader = null;
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelHeader = viewModel.content;
                }
                updateRegistration(LOCAL_FIELD_HEADER, viewModelHeader);
                if (viewModelHeader != null) {
                    viewModelHeaderGet = viewModelHeader.get();
                }
            }
        }

        // The listener objects are reused and only their value is pointed at the current model.
        // With a null model both locals stay null.
        if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    if (starListener == null) { starListener = new StarClickListener(); }
                    starListener.value = viewModel;
                    viewModelStarClickFalsingProtectionAndroidTextViewClick = starListener;
                    if (ratingListener == null) { ratingListener = new RatingSubmitListener(); }
                    ratingListener.value = viewModel;
                    viewModelCompleteCardFalsingProtectionAndroidViewViewOnClickListener = ratingListener;
        }
        // Runs on a new model or a full invalidate. With a null model every click listener is set
        // to null, so taps do nothing.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.quickSummaryCardButton.setOnClickListener(viewModelCompleteCardFalsingProtectionAndroidViewViewOnClickListener);
            this.expandedSummaryCardStarFive.setOnClickListener(viewModelStarClickFalsingProtectionAndroidTextViewClick);
            this.expandedSummaryCardStarFour.setOnClickListener(viewModelStarClickFalsingProtectionAndroidTextViewClick);
            this.expandedSummaryCardStarOne.setOnClickListener(viewModelStarClickFalsingProtectionAndroidTextViewClick);
            this.expandedSummaryCardStarThree.setOnClickListener(viewModelStarClickFalsingProtectionAndroidTextViewClick);
            this.expandedSummaryCardStarTwo.setOnClickListener(viewModelStarClickFalsingProtectionAndroidTextViewClick);
        }
        // Each star image is set only when its own bit, 0x40 or 0x80 is set; for example, flags
        // 0x10 refresh star five alone. A null model or field passes resource 0.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.expandedSummaryCardStarFive.setImageResource(viewModelRatingFiveGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.expandedSummaryCardStarFour.setImageResource(viewModelRatingFourGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.expandedSummaryCardStarOne.setImageResource(viewModelRatingOneGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.expandedSummaryCardStarThree.setImageResource(viewModelRatingThreeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.expandedSummaryCardStarTwo.setImageResource(viewModelRatingTwoGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, viewModelHeaderGet);
        }
    }

    // Picks the star count from the clicked star view.
    public static final class StarClickListener implements android.view.View.OnClickListener{
        public RatingCard value;
        @Override
        public void onClick(View arg0) {
            RatingCard value = this.value;
            // Checked before the try, so a null model would throw out of onClick rather than be
            // logged. value is only assigned from a non-null model in executeBindings.
            Objects.requireNonNull(value);
            try {
                // Star view ids map to ratings, star one to 1 through star five to 5. A view with
                // any other id leaves the rating untouched.
                switch (arg0.getId()) {
                    case R.id.expandedSummaryCardStarFive:
                        value.setRating(5);
                        break;
                    case R.id.expandedSummaryCardStarFour:
                        value.setRating(4);
                        break;
                    case R.id.expandedSummaryCardStarOne:
                        value.setRating(1);
                        break;
                    case R.id.expandedSummaryCardStarThree:
                        value.setRating(3);
                        break;
                    case R.id.expandedSummaryCardStarTwo:
                        value.setRating(2);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // Any exception from setRating is logged and swallowed, so a failed rating does
                // not end the click handling with an error.
                Logger.logException(e);
            }
        }
    }

    // Completes the card and reports the chosen rating, if any.
    public static final class RatingSubmitListener implements android.view.View.OnClickListener{
        public RatingCard value;
        @Override
        public void onClick(View arg0) {
            RatingCard value = this.value;
            Objects.requireNonNull(value);
            try {
                // completeCard runs before the rating check, so the card completes even when no
                // star was picked.
                value.completeCard();
                // Only a positive rating is reported. For example, rating 4 on a card whose parent
                // step id is 12 tracks Rating with StepID 12 and Stars 4.
                if (value.rating > 0) {
                    int id = value.getCard().getParentStep().getId();
                    AnalyticsTracker analytics = value.analytics;
                    int stars = value.rating;
                    HashMap map = new HashMap<>();
                    map.put("StepID", id);
                    map.put("Stars", stars);
                    analytics.track(AnalyticsTracker.AnalyticsEvent.Rating, map);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }
}
