/*
 * Binds a post-quit check-in screen's views to a PostQuitDateSmokeNo28DaysViewModel by reflecting
 * eleven observable properties (texts, an image resource, a header colour and several visibility
 * switches) and two click handlers. The constructor resolves the views from the layout and calls
 * invalidateAll, which marks every binding dirty and schedules a rebind. Setting the view model,
 * or any registered observable reporting a change, sets a bit in mDirtyFlags. executeBindings
 * later takes and clears those bits, re-reads only the affected properties, re-registers for their
 * change notifications and pushes the values into the views. Every read and write of mDirtyFlags
 * is guarded by synchronizing on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNo28DaysViewModel;


public final class ActivityPostQuitSmokeNoAnswer28DaysBinding extends PostQuitDateSmokeNo28DaysBinding  {

    /**
     * Maps view ids that carry no binding expression to their slots in the array built by
     * mapBindings; the constructor reads slots 0 to 14 as the tagged views, and slots 15 to 17
     * come from this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.imageView9, 16);
        sViewsWithIds.put(R.id.postQuitDateSmokeNoAnswerLayout, 17);
    }
    // views
    public final TextView mboundView13;
    /**
     * Views with no field on the base binding are held here so executeBindings can write to them;
     * the number in each name matches its slot in the bindings array.
     */
    public final ImageView mboundView14;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView6;
    // listeners
    public PostQuitDateSkipClickListener mModelSkipKotlinUtilEventKotlinUnitPostQuitDateClickListener;
    /**
     * Click-listener instances are cached across passes, so executeBindings reuses one object per
     * button and only swaps its view model reference.
     */
    public PostQuitDateCloseClickListener mModelCloseKotlinUtilEventKotlinUnitPostQuitDateClickListener;

    /**
     * Builds the 18-slot view array from the inflated root and hands it to the private
     * constructor.
     */
    public ActivityPostQuitSmokeNoAnswer28DaysBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityPostQuitSmokeNoAnswer28DaysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the base constructor's parameter order and the view type in that
        // slot; a mismatch fails here with a ClassCastException.
        super(bindingComponent, root
            , (View) bindings[1]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            );
        // Clears the tags the layout used to locate each bound view, once their slots are
        // resolved.
        this.headerView.setTag(null);
        this.skipButton.setTag(null);
        this.closeButton.setTag(null);
        this.detailImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.smokeNoText.setTag(null);
        this.detailTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only the invalidate-all bit 0x1000, which every property mask in executeBindings
        // includes, so the first pass fills every view. The field initializer of mDirtyFlags runs
        // before this body, so this call replaces its all-ones start value.
        invalidateAll();
    }

    /**
     * Stores the view model and marks bit 0x800. Every property mask also contains 0x800, so the
     * next pass re-reads all properties from the new model and moves the change registrations to
     * its observables. notifyPropertyChanged uses the same variable id 38 that setVariable
     * accepts.
     */
    @Override
    public final void setViewModel(PostQuitDateSmokeNo28DaysViewModel modelView) {
        this.viewModel = modelView;
        synchronized(this) {
                mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Generic setter used by the data binding framework: only variable id 38, the view model, is
     * accepted, and any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (38 == variableId) {
            setViewModel((PostQuitDateSmokeNo28DaysViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns true while any dirty bit is set, meaning executeBindings still has work to do.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags rather than ORing into them, because the invalidate-all bit alone already
     * selects every update block.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the slot number passed at registration (0 to 10), and each handler turns it
     * into the matching dirty bit; an unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetailText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelImageResId((ObservableInt) object, fieldId);
            case 3 :
                return onChangeModelSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelCurrencyVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelBackVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelHeaderColor((ObservableInt) object, fieldId);
            case 7 :
                return onChangeModelSmokeNoValue((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeModelDaysFreeVisible((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeModelDetailVisible((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeModelLifeRegainedVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the library's id for the whole observable changing.
     * It sets its own bit (0x1 for the detail text here, up to 0x400 for life-regained visibility)
     * and returns true so a rebind is requested; any other fieldId returns false.
     */
    private boolean onChangeModelDetailText(ObservableField<String> ModelDetailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImageResId(ObservableInt ModelImageResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(ObservableField<String> ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrencyVisible(ObservableBoolean ModelCurrencyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBackVisible(ObservableBoolean ModelBackVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHeaderColor(ObservableInt ModelHeaderColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSmokeNoValue(ObservableField<String> ModelSmokeNoValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDaysFreeVisible(ObservableBoolean ModelDaysFreeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDetailVisible(ObservableBoolean ModelDetailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLifeRegainedVisible(ObservableBoolean ModelLifeRegainedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads each property whose mask matches the taken flags, then
     * updates the views for those same masks.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during the
            // pass sets a fresh bit and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every value keeps its default below: null text, resource id 0,
        // colour 0, false for every visibility, and null listeners.
        PostQuitDateSmokeNo28DaysViewModel modelView = this.viewModel;
        String detailTextValue = null;
        String titleValue = null;
        int imageResIdValue = 0;
        String subtitleValue = null;
        boolean currencyVisibleValue = false;
        boolean backVisibleValue = false;
        int headerColorValue = 0;
        PostQuitDateSkipClickListener skipListener = null;
        PostQuitDateCloseClickListener closeListener = null;
        String smokeNoValueText = null;
        boolean daysFreeVisibleValue = false;
        boolean detailVisibleValue = false;
        boolean lifeRegainedVisibleValue = false;

        // 0x1fff covers all thirteen flags, so when nothing is dirty no property is read.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Every mask is 0x1800 plus one property bit, so a property is re-read when it changed
            // itself, when the view model was replaced, or on invalidate-all. For example, if only
            // the image observable fired, the flags are 0x4 and only the 0x1804 blocks run.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<String> modelDetailText = null;
                if (modelView != null) {
                    modelDetailText = modelView.getDetailText();
                }
                // Registers this binding on the current observable under slot 0, replacing any
                // earlier registration for that slot; passing null when there is no model removes
                // it, so a replaced model stops driving these views.
                updateRegistration(0, modelDetailText);
                if (modelDetailText != null) {
                    detailTextValue = modelDetailText.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<String> modelTitle = null;
                if (modelView != null) {
                    modelTitle = modelView.getTitle();
                }
                updateRegistration(1, modelTitle);
                if (modelTitle != null) {
                    titleValue = modelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableInt modelImageResId = null;
                if (modelView != null) {
                    modelImageResId = modelView.getImageId();
                }
                updateRegistration(2, modelImageResId);
                if (modelImageResId != null) {
                    imageResIdValue = modelImageResId.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<String> modelSubtitle = null;
                if (modelView != null) {
                    modelSubtitle = modelView.getDayCountText();
                }
                updateRegistration(3, modelSubtitle);
                if (modelSubtitle != null) {
                    subtitleValue = modelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableBoolean modelCurrencyVisible = null;
                if (modelView != null) {
                    modelCurrencyVisible = modelView.getCurrencyVisible();
                }
                updateRegistration(4, modelCurrencyVisible);
                if (modelCurrencyVisible != null) {
                    currencyVisibleValue = modelCurrencyVisible.get();
                }
            }
            // Slot 5 tracks getUnlockInFuture, whose value later sets the skip button's
            // visibility.
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableBoolean modelBackVisible = null;
                if (modelView != null) {
                    modelBackVisible = modelView.getUnlockInFuture();
                }
                updateRegistration(5, modelBackVisible);
                if (modelBackVisible != null) {
                    backVisibleValue = modelBackVisible.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableInt modelHeaderColor = null;
                if (modelView != null) {
                    modelHeaderColor = modelView.getBackgroundColor();
                }
                updateRegistration(6, modelHeaderColor);
                if (modelHeaderColor != null) {
                    headerColorValue = modelHeaderColor.get();
                }
            }
            // The listeners depend only on the view model itself, so they are refreshed only for
            // bits 0x800 or 0x1000. With a null model both stay null, and the buttons lose their
            // click handlers below.
            if ((dirtyFlags & 0x1800L) != 0 && modelView != null) {
                skipListener = mModelSkipKotlinUtilEventKotlinUnitPostQuitDateClickListener;
                if (skipListener == null) {
                    skipListener = new PostQuitDateSkipClickListener();
                    mModelSkipKotlinUtilEventKotlinUnitPostQuitDateClickListener = skipListener;
                }
                // Re-pointing the cached listener at the current model avoids allocating a new
                // listener on each model change.
                skipListener.value = modelView;
                closeListener = mModelCloseKotlinUtilEventKotlinUnitPostQuitDateClickListener;
                if (closeListener == null) {
                    closeListener = new PostQuitDateCloseClickListener();
                    mModelCloseKotlinUtilEventKotlinUnitPostQuitDateClickListener = closeListener;
                }
                closeListener.value = modelView;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> modelSmokeNoValue = null;
                if (modelView != null) {
                    modelSmokeNoValue = modelView.getPrimaryValue();
                }
                updateRegistration(7, modelSmokeNoValue);
                if (modelSmokeNoValue != null) {
                    smokeNoValueText = modelSmokeNoValue.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableBoolean modelDaysFreeVisible = null;
                if (modelView != null) {
                    modelDaysFreeVisible = modelView.getDaysFreeVisible();
                }
                updateRegistration(8, modelDaysFreeVisible);
                if (modelDaysFreeVisible != null) {
                    daysFreeVisibleValue = modelDaysFreeVisible.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableBoolean modelDetailVisible = null;
                if (modelView != null) {
                    modelDetailVisible = modelView.getDetailVisible();
                }
                updateRegistration(9, modelDetailVisible);
                if (modelDetailVisible != null) {
                    detailVisibleValue = modelDetailVisible.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableBoolean modelLifeRegainedVisible = null;
                if (modelView != null) {
                    modelLifeRegainedVisible = modelView.getLifeRegainedVisible();
                }
                updateRegistration(10, modelLifeRegainedVisible);
                if (modelLifeRegainedVisible != null) {
                    lifeRegainedVisibleValue = modelLifeRegainedVisible.get();
                }
            }
        }
        // From here, each block writes to the views under the same mask that read their value, so
        // a view is touched only when its input may have changed.
        if ((dirtyFlags & 0x1840L) != 0) {
            // The header colour is wrapped in a ColorDrawable and set as the background; with no
            // model the colour is 0.
            ViewBindingAdapter.setBackground(this.headerView, Converters.convertColorToDrawable(headerColorValue));
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.skipButton.setOnClickListener(skipListener);
            this.closeButton.setOnClickListener(closeListener);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The skip button got its click listener above, but its visibility is driven
            // separately by the getUnlockInFuture value.
            BindingAdapters.setVisibility(this.skipButton, backVisibleValue);
        }
        // One detailVisible value shows or hides both detailImage and smokeNoText.
        if ((dirtyFlags & 0x1a00L) != 0) {
            BindingAdapters.setVisibility(this.detailImage, detailVisibleValue);
            BindingAdapters.setVisibility(this.smokeNoText, detailVisibleValue);
        }
        // The title feeds two TextViews and the image id feeds two ImageViews, so both views in
        // each pair change together.
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, titleValue);
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.mboundView14.setImageResource(imageResIdValue);
            this.image.setImageResource(imageResIdValue);
        }
        // The detail text goes to three views, but a different flag sets each one's visibility:
        // currency for mboundView3, days-free for mboundView4 and life-regained for
        // detailTextView.
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, detailTextValue);
            TextViewBindingAdapter.setText(this.mboundView4, detailTextValue);
            TextViewBindingAdapter.setText(this.detailTextView, detailTextValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            BindingAdapters.setVisibility(this.mboundView3, currencyVisibleValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            BindingAdapters.setVisibility(this.mboundView4, daysFreeVisibleValue);
        }
        // lifeRegainedVisible shows or hides mboundView6, whose text is never set here, together
        // with detailTextView.
        if ((dirtyFlags & 0x1c00L) != 0) {
            BindingAdapters.setVisibility(this.mboundView6, lifeRegainedVisibleValue);
            BindingAdapters.setVisibility(this.detailTextView, lifeRegainedVisibleValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.smokeNoText, smokeNoValueText);
        }
    }
    // Listener Stub Implementations
    public static final class PostQuitDateSkipClickListener implements View.OnClickListener {
        /**
         * Assigned in executeBindings before the listener is attached. When the model becomes null
         * the button's listener is removed instead, so a click on these buttons never reaches
         * onClick with a null value.
         */
        public PostQuitDateSmokeNo28DaysViewModel value;

        /**
         * Forwards the clicked view to doDeleteCheckIn on the view model the listener currently
         * points at.
         */
        @Override
        public final void onClick(View arg0) {
            value.doDeleteCheckIn(arg0);
        }
    }
    /**
     * Close button handler that forwards the clicked view to doClose on the current view model.
     */
    public static final class PostQuitDateCloseClickListener implements View.OnClickListener {
        public PostQuitDateSmokeNo28DaysViewModel value;

        @Override
        public final void onClick(View arg0) {
            value.doClose(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelView.detailText
        flag 1 (0x2L): modelView.title
        flag 2 (0x4L): modelView.imageResId
        flag 3 (0x8L): modelView.subtitle
        flag 4 (0x10L): modelView.currencyVisible
        flag 5 (0x20L): modelView.backVisible
        flag 6 (0x40L): modelView.headerColor
        flag 7 (0x80L): modelView.smokeNoValue
        flag 8 (0x100L): modelView.daysFreeVisible
        flag 9 (0x200L): modelView.detailVisible
        flag 10 (0x400L): modelView.lifeRegainedVisible
        flag 11 (0x800L): modelView
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
