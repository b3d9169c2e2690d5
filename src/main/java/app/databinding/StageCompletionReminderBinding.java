/*
 * Abstract binding for a stage completion reminder card: start and end icons, a rounded card
 * container, an action button, and title, body, subtitle and footer texts. It is driven by a
 * protected bindable model set through an abstract setter.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.journey.StageCompletionReminderViewModel;

public abstract class StageCompletionReminderBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RoundedConstraintLayout card;
    public final TextView bodyView;
    public final TextView footerView;
    public final ImageView endIcon;
    public final ImageView startIcon;
    public final TextView subtitleView;
    public final TextView titleView;
    @Bindable
    protected StageCompletionReminderViewModel stageModel;

    public abstract void setStageModel(StageCompletionReminderViewModel stageCompletionReminderViewModel);

    public StageCompletionReminderBinding(Object _bindingComponent, View _root, ImageView startIcon, ImageView endIcon, RoundedConstraintLayout card, Button actionButton, TextView titleView, TextView bodyView, TextView subtitleView, TextView footerView) {
        // Reserves twelve observable-field slots in the base class for observables the concrete
        // subclass may register.
        super(_bindingComponent, _root, 12);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.card = card;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /**
     * Returns the stored model, which is null until a subclass assigns it.
     */
    public StageCompletionReminderViewModel getStageModel() {
        return stageModel;
    }
}
