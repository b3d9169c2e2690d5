/*
 * Binds the quit date preparation screen to a QuitDatePreparationViewModel. The title text is
 * formatted from the view model's observable user name, the achieved image closes the screen and
 * the continue button sends a next event. dirtyFlags holds three bits: 1 for a user name change, 2
 * for a new view model and 4 for a full invalidate. executeBindings refreshes the click listeners
 * on bit 2 or 4, and the title on any bit.
 */
package app.databinding;

import app.mvvm.BaseViewModel2;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.journey.QuitDatePreparationViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ActivityQuitdatePreparationBinding extends QuitDateBinding2 {
    public static final SparseIntArray viewIdIndexes;

    static {
        // Maps the three untagged views to slots 4, 5 and 6 of the seven-slot array; slots 0 to 3
        // are found through binding tags.
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(R.id.quitDateAchievedMessageTextView, 4);
        viewIds.put(R.id.quitDateAchievedImageView, 5);
        viewIds.put(R.id.guideline, 6);
        viewIdIndexes = viewIds;
    }

    public ActivityQuitdatePreparationBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdIndexes));
    }

    /**
     * Both listeners are created on the first rebind that has a view model and are then reused
     * with their viewModel field reassigned.
     */
    public NextClickListener nextListener;
    public CloseClickListener closeListener;
    public final ImageView achievedImage;
    public long dirtyFlags;

    private ActivityQuitdatePreparationBinding(DataBindingComponent component, View view, Object[] viewIds) {
        // Slot 2 is the continue button and slot 1 the message text, passed to the parent
        // binding's fields.
        super(component, view, (Button) viewIds[2], (TextView) viewIds[1]);
        Guideline guideline = (Guideline) viewIds[6];
        ImageView achievedImageView = (ImageView) viewIds[5];
        TextView achievedMessageView = (TextView) viewIds[4];
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) viewIds[0];
        constraintLayout.setTag(null);
        this.achievedImage = (ImageView) viewIds[3];
        this.achievedImage.setTag(null);
        this.continueButton.setTag(null);
        this.messageText.setTag(null);
        this.setRootTag(view);
        // Overwrites the starting flags with 4, so the first pass binds everything.
        this.invalidateAll();
    }

    @Override
    public final void setDatePreparationViewModel(@Nullable QuitDatePreparationViewModel viewModel) {
        this.datePreparationViewModel = viewModel;
        synchronized (this) {
            // Marks bit 2 under the lock; both the listener section and the title section test for
            // it, so a new view model rewires the clicks and reformats the title.
            this.dirtyFlags |= 2;
        }

        super.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step lets a change that arrives during
            // this pass trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String messageText = null;
        QuitDatePreparationViewModel datePreparationViewModel = this.datePreparationViewModel;
        NextClickListener nextListener2 = null;
        CloseClickListener closeListener2 = null;
        if ((7 & dirtyFlags) != 0) {

            // With no view model the two listener locals stay null, and the handlers set later are
            // cleared.
            if ((6 & dirtyFlags) != 0 && datePreparationViewModel != null) {
                nextListener2 = this.nextListener;
                if (nextListener2 == null) {
                    nextListener2 = new NextClickListener();
                    this.nextListener = nextListener2;
                }

                nextListener2.viewModel = datePreparationViewModel;
                closeListener2 = this.closeListener;
                if (closeListener2 == null) {
                    closeListener2 = new CloseClickListener();
                    this.closeListener = closeListener2;
                }

                closeListener2.viewModel = datePreparationViewModel;
            }
            ObservableField<String> userName;
            if (datePreparationViewModel != null) {
                userName = datePreparationViewModel.getUserName();
            } else {
                userName = null;
            }
            // Slot 0 ties later user name changes to onFieldChange with localFieldId 0; a null
            // observable unregisters the slot.
            this.updateRegistration(0, userName);
            if (userName != null) {
                messageText = (String) userName.get();
            }
            // The name, or null when there is no view model or no name observable, is passed as
            // the argument of the title format string.
            messageText = this.messageText.getResources().getString(R.string.quitDatePreparationTitle, messageText);

        }

        // 6 is bits 2 and 4: a user name change alone does not rewire the click handlers.
        if ((6 & dirtyFlags) != 0) {
            this.achievedImage.setOnClickListener(closeListener2);
            this.continueButton.setOnClickListener(nextListener2);
        }

        if ((7 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageText);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in every mask used by executeBindings, so the next pass redoes all
            // bindings.
            this.dirtyFlags = 0x4L;
        }

        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserName((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the observable's own value changed, and only that sets bit 1 and returns
     * true so a rebind is scheduled.
     */
    private boolean onChangeUserName(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result;
        // 52 is the variable id used in setDatePreparationViewModel; other ids are not handled and
        // return false.
        if (52 == variableId) {
            setDatePreparationViewModel((QuitDatePreparationViewModel) variable);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static final class CloseClickListener implements View.OnClickListener {
        public QuitDatePreparationViewModel viewModel;

        @Override
        public final void onClick(View arg0) {
            this.viewModel.doClose(arg0);
        }
    }

    /**
     * Sends the PreparationNext action through the view model's sendEvent; the action is handled
     * elsewhere, not here.
     */
    public static final class NextClickListener implements View.OnClickListener {
        public QuitDatePreparationViewModel viewModel;

        @Override
        public final void onClick(View arg0) {
            BaseViewModel2 viewModel = this.viewModel;
            viewModel.sendEvent(QuitDatePreparationViewModel.PreparationAction.PreparationNext.INSTANCE);
        }
    }
}
