/*
 * Holds the views of the announcement dialog layout and is the way to inflate it: a title, three
 * buttons, two backdrop images and a text, plus an AnnouncementState to bind. Callers create it
 * through inflate. A concrete subclass implements setViewModel, and getViewModel returns what was
 * last stored in the bindable field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.journey.ui.AnnouncementState;

public abstract class ButtonGroupBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final TextView announcementTitle;

    public final Button primaryButton;

    public final ImageView secondaryBackdrop;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    public final ImageView tertiaryBackdrop;

    public final TextView tertiaryButtonText;

    @Bindable
    protected AnnouncementState viewModel;

    public ButtonGroupBinding(Object bindingComponent, View root, TextView announcementTitle, Button primaryButton, ImageView secondaryBackdrop, Button secondaryButton, Button tertiaryButton, ImageView tertiaryBackdrop, TextView tertiaryButtonText) {
        // Zero observable fields are tracked, so the views change only through setViewModel and
        // rebinds, not through field listeners.
        super(bindingComponent, root, 0);
        this.announcementTitle = announcementTitle;
        this.primaryButton = primaryButton;
        this.secondaryBackdrop = secondaryBackdrop;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.tertiaryBackdrop = tertiaryBackdrop;
        this.tertiaryButtonText = tertiaryButtonText;
    }

    public abstract void setViewModel(AnnouncementState viewModel);

    /**
     * Delegates to DataBindingUtil.inflate with layout_dialog_announcement. The result is cast to
     * this type, so that layout must produce a ButtonGroupBinding. attachToRoot decides whether
     * the view is added to root at once.
     */
    public static ButtonGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.layout_dialog_announcement, root, attachToRoot);
    }

    public AnnouncementState getViewModel() {
        return viewModel;
    }
}
