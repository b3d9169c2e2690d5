/*
 * Binds an NRT reminder screen to an NRTReminderViewModel, covering a header image, title, body
 * text, a bullet-point hint, a reminder button and a close image. Changes to the model's
 * observable resource ids and hint flag set bits in dirtyFlags via onFieldChange. executeBindings
 * reads and clears those bits, refetches only the fields behind set bits and writes only the
 * dependent views. The hint flag decides which of the bullet-point view and the body text is
 * visible. Clicks go to the model: the close image calls doClose and the reminder button emits a
 * dismiss action.
 */
package app.databinding;

import ai.talvivia.common.view.BulletpointView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.mvvm.BaseViewModel2;
import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.journey.NRTReminderViewModel;


public final class ActivityNrtReminderBinding2 extends ActivityNrtReminderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Both listeners are created on the first rebind that has a view model and are reused after
     * that; only their viewModel field changes.
     */
    public ReminderClickListener reminderClickListener;
    public CloseClickListener closeClickListener;
    /**
     * Bits: 0x1 text resource, 0x2 combined-hint flag, 0x4 title resource, 0x8 image resource,
     * 0x10 view model, 0x20 full invalidation. The constructor's invalidateAll narrows the initial
     * all-ones value to 0x20.
     */
    public long dirtyFlags = -1L;
    public final BulletpointView bulletpointView;

    static {
        // Slots 7 and 8 are looked up by id; slots 1 to 6 come from tagged views and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.textLayout, 8);
    }

    public ActivityNrtReminderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityNrtReminderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4], (ImageView) bindings[2], (Button) bindings[1], (TextView) bindings[3], (TextView) bindings[5]);
        Guideline guideline = (Guideline) bindings[7];
        ConstraintLayout textLayout = (ConstraintLayout) bindings[8];
        this.closeImage.setTag(null);
        this.headerImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bulletpointView = (BulletpointView) bindings[6];
        this.bulletpointView.setTag(null);
        this.reminderButton.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable NRTReminderViewModel nRTReminderViewModel) {
        this.viewModel = nRTReminderViewModel;
        synchronized (this) {
            // 0x10 is part of every group mask in executeBindings, so a new model refetches every
            // field and rebinds both listeners.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock; changes arriving during the pass set new bits for the
        // next one.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        NRTReminderViewModel model = viewModel;
        int textRes;
        boolean showHint;
        int titleRes;
        ReminderClickListener reminderListener;
        CloseClickListener closeListener;
        int imageRes;
        boolean hideHint;
        // 0x3f covers every bit. Each group tests its own bit plus 0x10 and 0x20; for example,
        // dirty = 0x8 (image changed) refetches only the image resource, and only headerImage is
        // rewritten.
        if ((0x3fL & dirty) != 0L) {
            if ((dirty & 0x31L) != 0L) {
                ObservableInt textField;
                if (model != null) {
                    textField = model.getTextRes();
                } else {
                    textField = null;
                }
                // Slot 0 ties the text field to bit 0x1; a null field leaves nothing registered in
                // that slot.
                updateRegistration(0, textField);
                if (textField != null) {
                    textRes = textField.get();
                } else {
                    textRes = 0;
                }
            } else {
                textRes = 0;
            }
            if ((dirty & 0x32L) != 0L) {
                ObservableBoolean hintField;
                if (model != null) {
                    hintField = model.getShowCombinedHint();
                } else {
                    hintField = null;
                }
                updateRegistration(1, hintField);
                if (hintField != null) {
                    showHint = hintField.get();
                } else {
                    showHint = false;
                }
                // With no model or hint field, showHint is false and hideHint true, so the body
                // text shows and the bullet-point view hides.
                hideHint = !showHint;
            } else {
                showHint = false;
                hideHint = false;
            }
            // Listeners change only with the model itself; with no model both become null and are
            // removed from the views.
            if ((dirty & 0x30L) != 0L && model != null) {
                reminderListener = reminderClickListener;
                if (reminderListener == null) {
                    reminderListener = new ReminderClickListener();
                    reminderClickListener = reminderListener;
                }
                reminderListener.viewModel = model;
                closeListener = closeClickListener;
                if (closeListener == null) {
                    closeListener = new CloseClickListener();
                    closeClickListener = closeListener;
                }
                closeListener.viewModel = model;
            } else {
                reminderListener = null;
                closeListener = null;
            }
            if ((dirty & 0x34L) != 0L) {
                ObservableInt titleField;
                if (model != null) {
                    titleField = model.getTitleRes();
                } else {
                    titleField = null;
                }
                updateRegistration(2, titleField);
                if (titleField != null) {
                    titleRes = titleField.get();
                } else {
                    titleRes = 0;
                }
            } else {
                titleRes = 0;
            }
            if ((dirty & 0x38L) != 0L) {
                ObservableInt imageField;
                if (model != null) {
                    imageField = model.getImageRes();
                } else {
                    imageField = null;
                }
                updateRegistration(3, imageField);
                if (imageField != null) {
                    imageRes = imageField.get();
                } else {
                    imageRes = 0;
                }
            } else {
                imageRes = 0;
            }
        } else {
            hideHint = false;
            textRes = 0;
            showHint = false;
            titleRes = 0;
            reminderListener = null;
            imageRes = 0;
            closeListener = null;
        }
        // Every write reuses the mask of the value it needs, so defaults from skipped groups never
        // reach a view.
        if ((dirty & 0x30L) != 0L) {
            closeImage.setOnClickListener(closeListener);
            reminderButton.setOnClickListener(reminderListener);
        }
        if ((0x38L & dirty) != 0L) {
            headerImage.setImageResource(imageRes);
        }
        if ((dirty & 0x32L) != 0L) {
            BindingAdapters.setVisibility(bulletpointView, showHint);
            BindingAdapters.setVisibility(bodyText, hideHint);
        }
        if ((0x34L & dirty) != 0L) {
            titleText.setText(titleRes);
        }
        if ((dirty & 0x31L) != 0L) {
            bodyText.setText(textRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 alone selects every group in executeBindings.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slots 0 to 3 match the updateRegistration calls for text, hint, title and image. Each
        // handler acts only on fieldId 0 and otherwise returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTextRes((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelShowCombinedHint((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelTitleRes((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelImageRes((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTextRes(ObservableInt viewModelTextRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowCombinedHint(ObservableBoolean viewModelShowCombinedHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleRes(ObservableInt viewModelTitleRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageRes(ObservableInt viewModelImageRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only variable id 52 is accepted; any other id returns false.
        if (52 == variableId) {
            setViewModel((NRTReminderViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passes the clicked view to doClose; viewModel is assigned before this listener is attached.
     */
    public static final class CloseClickListener implements View.OnClickListener {
        public NRTReminderViewModel viewModel;

        @Override
        public final void onClick(View arg0) {
            this.viewModel.doClose(arg0);
        }
    }

    public static final class ReminderClickListener implements View.OnClickListener {
        public NRTReminderViewModel viewModel;

        @Override
        public final void onClick(View arg0) {
            // Called through the BaseViewModel2 type, so the button reports the shared
            // NrtDismissAction instance as an event and does not call a model method directly.
            BaseViewModel2 viewModel = this.viewModel;
            viewModel.emitEvent(NRTReminderViewModel.NrtAction.NrtDismissAction.INSTANCE);
        }
    }
}
