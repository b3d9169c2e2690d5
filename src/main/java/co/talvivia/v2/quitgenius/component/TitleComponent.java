package co.talvivia.v2.quitgenius.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.ItemImageBinding;
import app.title.TextDialog;

import co.talvivia.v2.quitgenius.R;

/**
 * Hosts the white title layout. At runtime it keeps the data binding so callers can supply a
 * TextDialog view model. In the layout editor it inflates without binding, so binding stays null.
 */
public class TitleComponent extends FrameLayout {
    public ItemImageBinding binding;

    public TitleComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            View.inflate(context, R.layout.component_title_white, this);
        } else {

            LayoutInflater inflater = LayoutInflater.from(context);
            binding = DataBindingUtil.inflate(inflater, R.layout.component_title_white, this, true);

        }
    }

    /**
     * Needs the runtime path: binding is null in edit mode.
     */
    public void setComponentTitleViewModel(TextDialog viewModel) {
        binding.setViewModel(viewModel);
    }
}
