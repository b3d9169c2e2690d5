/*
 * Abstract binding for a layout with three icons, a progress bar, an action button, five value
 * text views and two dividers, each stored in a final field by the constructor. A concrete
 * subclass implements setViewModel, and getViewModel returns the protected model field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.diary.ObnoVoViewModel;

public abstract class ObnoVoBinding extends ViewDataBinding {
    public final ImageView iconPrimary;
    public final ImageView iconSecondary;
    public final ProgressBar progressBar;
    public final Button actionButton;
    public final ImageView iconTertiary;
    public final TextView valueText1;
    public final TextView valueText2;
    public final TextView valueText3;
    public final TextView valueText4;
    public final TextView valueText5;
    public final View dividerTop;
    public final View dividerBottom;
    @Bindable
    protected ObnoVoViewModel viewModel;

    public ObnoVoBinding(Object _bindingComponent, View _root, ImageView iconPrimary, ImageView iconSecondary, ProgressBar progressBar, Button actionButton, ImageView iconTertiary, TextView valueText1, TextView valueText2, TextView valueText3, TextView valueText4, TextView valueText5, View dividerTop, View dividerBottom) {
        // Six slots let the subclass watch up to six observable properties at once, numbered 0 to
        // 5 in its updateRegistration calls.
        super(_bindingComponent, _root, 6);
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.iconTertiary = iconTertiary;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }


    public abstract void setViewModel(ObnoVoViewModel value);

    public ObnoVoViewModel getViewModel() {
        return viewModel;
    }
}
