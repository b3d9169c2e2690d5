/*
 * Maps the six tagged views of the post-alcohol-check-in layout and fills them from a
 * PostAlcoholCheckInViewModel on each rebind. One dirty flag, guarded by the binding's lock, is
 * set by setViewModel, invalidateAll and any observed change, and cleared as executeBindings
 * starts. Each rebind wires both listeners and registers the model's five observables under
 * indices 0 to 4, so their changes return through onFieldChange. It then copies their current
 * values into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.checkin.alcohol.PostAlcoholCheckInViewModel;

/**
 * Binding for the screen after the alcohol check-in: close button (slot 1), image (slot 2), title
 * (slot 3), message (slot 4) and, after a lapse, the chat button (slot 5), on the message's
 * background colour.
 */
public class ActivityPostCheckinAlcoholBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageButton closeButton;
    public final ImageView image;
    public final TextView titleText;
    public final TextView messageText;
    public final Button chatButton;
    @Bindable
    protected PostAlcoholCheckInViewModel viewModel;
    /**
     * True at construction so that the first executeBindings does its work.
     */
    private boolean dirty = true;

    public ActivityPostCheckinAlcoholBinding(DataBindingComponent bindingComponent, View root) {
        // Six entries: the root layout at index 0 and the five children at 1 to 5, with no
        // includes and no ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActivityPostCheckinAlcoholBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5);
        this.rootLayout = (LinearLayout) bindings[0];
        this.closeButton = (ImageButton) bindings[1];
        this.image = (ImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.messageText = (TextView) bindings[4];
        this.chatButton = (Button) bindings[5];
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.chatButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable PostAlcoholCheckInViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    public PostAlcoholCheckInViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable ID is not checked: null or any PostAlcoholCheckInViewModel is taken as the
        // view model, and other types are refused.
        if (variable == null || variable instanceof PostAlcoholCheckInViewModel) {
            setViewModel((PostAlcoholCheckInViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any of the shown fields changing redraws the screen.
        synchronized (this) {
            dirty = true;
        }
        // Returning true tells the base class the change matters, so it requests a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Checking and clearing inside the lock means a change that arrives during the copy
            // below sets the flag again and is not lost.
            if (!dirty) return;
            dirty = false;
        }
        final PostAlcoholCheckInViewModel model = this.viewModel;
        // Listeners are replaced on every rebind, so clicks reach the current model, or nothing
        // when the model is null.
        closeButton.setOnClickListener(model != null ? model::doClose : null);
        chatButton.setOnClickListener(model != null
                ? v -> model.sendEvent(PostAlcoholCheckInViewModel.Action.OpenChat.INSTANCE)
                : null);
        if (model == null) {
            return;
        }
        // A fixed index per observable means a later change reaches onFieldChange, and registering
        // again replaces whatever sat at that index.
        updateRegistration(0, model.getTitle());
        updateRegistration(1, model.getMessageText());
        updateRegistration(2, model.getImageId());
        updateRegistration(3, model.getBackgroundColor());
        updateRegistration(4, model.getHasLapsed());
        rootLayout.setBackgroundColor(model.getBackgroundColor().get());
        image.setImageResource(model.getImageId().get());
        titleText.setText(model.getTitle().get());
        messageText.setText(model.getMessageText().get());
        // For example, hasLapsed true shows the chat button, and false removes it from the layout
        // with GONE.
        chatButton.setVisibility(model.getHasLapsed().get() ? View.VISIBLE : View.GONE);
    }
}
