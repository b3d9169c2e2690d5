/*
 * Inflates a data-bound layout into this LinearLayout and keeps the binding so a caller can hand
 * in the view model after construction. The binding is held as a plain ViewDataBinding, so the
 * view model goes in through setVariable with the viewModel BR id rather than a typed setter.
 * Inflation errors are logged and leave binding null.
 */
package co.talvivia.v2.quitgenius.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import logging.Logger;

import app.obnovo.callbacks.ObnoVoReasonsNoteDialog;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.R;

public class ComponentObnoVoReasonsNote extends LinearLayout {

    /**
     * Stays null when inflation threw in the constructor.
     */
    public ViewDataBinding binding;

    public ComponentObnoVoReasonsNote(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = DataBindingUtil.inflate(inflater, R.layout.component_smoking_diary_reasons_note, this, true);
        }
        catch(Exception e){
            Logger.log(e);
        }
    }

    public ViewDataBinding getComponentObnoVoReasonsNoteBinding() {
        return binding;
    }

    /**
     * Call only after a successful construction, since a null binding throws NullPointerException
     * here; the boolean that setVariable returns is ignored.
     */
    public void setComponentObnoVoReasonsNoteViewModel(ObnoVoReasonsNoteDialog componentObnoVoReasonsNoteViewModel){
        binding.setVariable(co.talvivia.v2.quitgenius.BR.viewModel, componentObnoVoReasonsNoteViewModel);
    }
}
