/*
 * Binds a check-in confirmation screen (title, subtitle, a count with its image, a chat button and
 * a home button) to a CheckInConfirmationViewModel. Changes to the view model or to its
 * observables set bits in dirtyFlags, and executeBindings reads and clears those bits to refresh
 * only the affected views. Bit 1 tracks the abstained flag, 2 the message, 4 the count, 8 the
 * heading, 16 the view model itself and 32 a full invalidation. The two nested listener classes
 * hold the current view model, so button taps can send navigation events through it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.AppEvents;
import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.view.checkin.daily.CheckInConfirmationViewModel;

import com.airbnb.lottie.LottieAnimationView;

public final class CheckInConfirmationBinding extends CheckInConfirmationBindingBase {
    /**
     * Maps view ids that have no binding expression to their slot in the array returned by
     * mapBindings; slots 7 to 9 are used here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on first use and then reused on each rebind; only its viewModel field is replaced.
     */
    public ChatClickListener chatClickListener;
    public ButtonClickListener buttonClickListener;
    // Bit set of the bindings that still have to be re-evaluated.
    public long dirtyFlags = -1;

    static {
        // The slot numbers must stay below the array size of 10 passed to mapBindings, and must
        // match the indices cast in the private constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.spacer, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.lottieAnimationView, 9);
    }

    public CheckInConfirmationBinding(DataBindingComponent bindingComponent, View view) {
        // Collects the views under the root into a 10-slot array, which the private constructor
        // then unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private CheckInConfirmationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each array index must hold a view of the cast type; slot 9 (the Lottie view) comes from
        // sViewsWithIds, and slot 0 is the root ConstraintLayout.
        super(bindingComponent, view, (Button) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (Button) bindings[6], (ImageView) bindings[4], (LottieAnimationView) bindings[9], (TextView) bindings[1]);
        this.chatButton.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.homeButton.setTag(null);
        this.countImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Starts from bit 32, so the first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public final void setViewModel(CheckInConfirmationViewModel v) {
        this.viewModel = v;
        synchronized (this) {
            // Bit 16 is included in every mask tested in executeBindings, so a new view model
            // re-evaluates all bindings.
            this.dirtyFlags |= 16;
        }
        // 52 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        int textColor;
        ButtonClickListener buttonListener;
        String subtitle;
        String countString;
        int backgroundColor;
        boolean chatVisible;
        String title;
        String chatText;
        ChatClickListener chatListener;
        synchronized (this) {
            // Takes and clears the pending bits under the lock, so a change flagged during this
            // pass will trigger another pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckInConfirmationViewModel checkInConfirmationViewModel = this.viewModel;
        // 63 is the union of all six dirty bits; if none is set, every local keeps its default and
        // no view is touched below.
        if ((63 & j) != 0) {
            if ((j & 49) != 0) {
                ObservableBoolean observableBoolean = checkInConfirmationViewModel != null ? checkInConfirmationViewModel.getAbstained() : null;
                updateRegistration(0, observableBoolean);
                boolean chatHidden = observableBoolean != null ? observableBoolean.get() : false;
                if ((j & 49) != 0) {
                    j = chatHidden ? j | 128 | 512 : j | 64 | 256;
                }
                chatVisible = !chatHidden;
                // Example: abstained true hides the chat button and gives the home button a dark
                // background with light text; false shows chat and uses a light background with
                // primary text.
                backgroundColor = ViewDataBinding.getColorFromResource(this.homeButton, chatHidden ? R.color.primary_default_black : R.color.background_light);
                textColor = ViewDataBinding.getColorFromResource(this.homeButton, chatHidden ? R.color.text_global_light : R.color.text_global_primary);
            } else {
                textColor = 0;
                chatVisible = false;
                backgroundColor = 0;
            }
            if ((j & 48) != 0) {
                boolean quittingTobacco;
                if (checkInConfirmationViewModel != null) {
                    // Listeners are assigned only when the view model is non-null; otherwise both
                    // buttons get a null click listener below.
                    chatListener = this.chatClickListener;
                    if (chatListener == null) {
                        chatListener = new ChatClickListener();
                        this.chatClickListener = chatListener;
                    }
                    chatListener.viewModel = checkInConfirmationViewModel;
                    buttonListener = this.buttonClickListener;
                    if (buttonListener == null) {
                        buttonListener = new ButtonClickListener();
                        this.buttonClickListener = buttonListener;
                    }
                    buttonListener.viewModel = checkInConfirmationViewModel;
                    // Chooses the chat label: coach when the user is quitting tobacco, counselor
                    // otherwise.
                    quittingTobacco = checkInConfirmationViewModel.getAppState().getUserInfo().isQuittingTobacco();
                } else {
                    chatListener = null;
                    buttonListener = null;
                    quittingTobacco = false;
                }
                if ((j & 48) != 0) {
                    j = quittingTobacco ? j | 2048 : j | 1024;
                }
                chatText = this.chatButton.getResources().getString(quittingTobacco ? R.string.check_in_chat_with_coach : R.string.check_in_chat_with_counselor);
            } else {
                chatText = null;
                chatListener = null;
                buttonListener = null;
            }
            if ((j & 50) != 0) {
                ObservableField<String> observableField = checkInConfirmationViewModel != null ? checkInConfirmationViewModel.getMessage() : null;
                updateRegistration(1, observableField);
                // Registering in slot 1 routes later changes of the message to onChangeSubtitle,
                // which sets bit 2.
                subtitle = observableField != null ? observableField.get() : null;
            } else {
                subtitle = null;
            }
            if ((j & 52) != 0) {
                LiveData<Integer> liveData = checkInConfirmationViewModel != null ? checkInConfirmationViewModel.getCount() : null;
                updateLiveDataRegistration(2, liveData);
                Integer num = liveData != null ? liveData.getValue() : null;
                // A missing LiveData or a null value gives a null string; for example, a count of
                // 3 becomes "3".
                countString = num != null ? num.toString() : null;
            } else {
                countString = null;
            }
            if ((j & 56) != 0) {
                ObservableField<String> observableField2 = checkInConfirmationViewModel != null ? checkInConfirmationViewModel.getHeading() : null;
                updateRegistration(3, observableField2);
                title = observableField2 != null ? observableField2.get() : null;
            } else {
                title = null;
            }
        } else {
            chatText = null;
            textColor = 0;
            title = null;
            chatVisible = false;
            chatListener = null;
            subtitle = null;
            countString = null;
            buttonListener = null;
            backgroundColor = 0;
        }
        // Click listeners and the chat label depend only on the view model, so they are refreshed
        // only for bits 16 and 32.
        if ((48 & j) != 0) {
            this.chatButton.setOnClickListener(chatListener);
            TextViewBindingAdapter.setText(this.chatButton, chatText);
            this.homeButton.setOnClickListener(buttonListener);
        }
        if ((j & 49) != 0) {
            BindingAdapters.setVisibility(this.chatButton, chatVisible);
            this.homeButton.setTextColor(textColor);
            // setBackgroundTintList needs API 21, so older builds keep the default background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.homeButton.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundColor));
            }
        }
        if ((50 & j) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((52 & j) != 0) {
            TextViewBindingAdapter.setText(this.countText, countString);
            // The same count string is passed both as text and as an image URI.
            ImageViewBindingAdapter.setImageUri(this.countImage, countString);
        }
        if ((j & 56) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock keeps this in step with executeBindings clearing the bits.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits; any pending bits are subsumed, because each mask
            // in executeBindings includes 32.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeChatHidden((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSubtitle((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeCount((androidx.lifecycle.LiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeTitle((ObservableField) object, fieldId);
    }

    private boolean onChangeChatHidden(ObservableBoolean observableBoolean, int fieldId) {
        // Only a whole-value change (field id 0) marks the binding dirty; other field ids return
        // false and leave the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSubtitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeCount(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Any other variable id is rejected with false, so the caller can tell it was not handled.
        if (52 == variableId) {
            setViewModel((CheckInConfirmationViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public static final class ButtonClickListener implements View.OnClickListener {
        public CheckInConfirmationViewModel viewModel;

        @Override
        public final void onClick(View view) {
            // Relies on viewModel having been set in executeBindings; this listener is attached
            // only when a view model is present.
            this.viewModel.sendEvent(CheckInConfirmationViewModel.Event.NavigateToHome.INSTANCE);
            AppEvents.INSTANCE.emit(new AppEvents.AppEvent.ValueEvent(R.string.home_task_completed_message));
        }
    }

    public static final class ChatClickListener implements View.OnClickListener {
        public CheckInConfirmationViewModel viewModel;

        @Override
        public final void onClick(View view) {
            // Emits the same completion event as the home button after requesting navigation to
            // chat.
            this.viewModel.sendEvent(CheckInConfirmationViewModel.Event.NavigateToChat.INSTANCE);
            AppEvents.INSTANCE.emit(new AppEvents.AppEvent.ValueEvent(R.string.home_task_completed_message));
        }
    }
}
