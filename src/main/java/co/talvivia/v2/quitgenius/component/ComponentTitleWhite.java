/*
 * Inflates a title layout into this FrameLayout and takes a TextDialog as the bound view model
 * through setComponentTitleViewModel. At runtime it uses data binding. In the layout editor it
 * inflates plainly, so previews render and binding stays null.
 */
package co.talvivia.v2.quitgenius.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.title.TextDialog;
import app.databinding.ComponentTitleWhiteBinding;

import co.talvivia.v2.quitgenius.R;

public class ComponentTitleWhite extends FrameLayout {

    public ComponentTitleWhiteBinding binding;

    public ComponentTitleWhite(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Edit mode avoids data binding entirely, which is why binding is never assigned on this
        // path.
        if (isInEditMode()) {
            View.inflate(context, R.layout.component_title_white, this);
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            binding = DataBindingUtil.inflate(inflater, R.layout.component_title_white, this, true);
        }
    }


    /**
     * The text dialog is used as this title's view model.
     */
    public void setComponentTitleViewModel(TextDialog componentTitleViewModel){
        // Throws NullPointerException if called in edit mode, where binding is null.
        binding.setViewModel(componentTitleViewModel);
    }
}
