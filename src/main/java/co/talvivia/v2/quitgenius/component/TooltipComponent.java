/*
 * Custom LinearLayout that inflates the tooltip layout into itself through data binding when
 * constructed, and lets callers pass an ObnoVoReasonsNoteDialog to that binding as its
 * tooltipViewModel variable.
 */
package co.talvivia.v2.quitgenius.component;

import app.obnovo.callbacks.ObnoVoReasonsNoteDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import co.talvivia.v2.quitgenius.R;

import logging.Logger;

import app.databinding.ComponentTooltipBinding;

public class TooltipComponent extends LinearLayout {
    public ComponentTooltipBinding binding;

    public TooltipComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing this with attachToRoot true makes the inflated views children of this
            // layout.
            binding = DataBindingUtil.inflate(inflater, R.layout.component_tooltip, this, true);
        } catch (Exception e) {
            // A failed inflation is only logged, so binding stays null.
            Logger.log(e);
        }
    }

    public ComponentTooltipBinding getViewBinding() {
        return binding;
    }

    public void setTooltipViewModel(ObnoVoReasonsNoteDialog viewModel) {
        // The value reaches the layout only if it declares a tooltipViewModel variable; otherwise
        // setVariable returns false.
        binding.setVariable(co.talvivia.v2.quitgenius.BR.tooltipViewModel, viewModel);
    }
}
