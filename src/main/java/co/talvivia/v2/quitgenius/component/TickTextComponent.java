/*
 * Shows a tick-styled text row whose text can contain HTML. In the layout editor it inflates
 * plainly and puts android:text straight into the TextView. At runtime it binds a SummaryViewModel
 * and parses android:text, or a later tickText binding value, as HTML into that model's observable
 * text.
 */
package co.talvivia.v2.quitgenius.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import app.databinding.TextOnlyBinding;
import logging.Logger;
import app.title.SummaryViewModel;

import co.talvivia.v2.quitgenius.R;

public class TickTextComponent extends LinearLayout {
    public SummaryViewModel viewModel;
    public TextOnlyBinding binding;

    public TickTextComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.component_tick_text, this, true);
            TextView textView = view.findViewById(R.id.tickeTextTextView);
            if (attrs != null) {
                // Index 0 in getText below refers to this one-entry attribute array; recycle runs
                // in finally so the TypedArray is released even if reading fails.
                TypedArray customAttributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
                try {
                    textView.setText(customAttributes.getText(0));
                } finally {
                    customAttributes.recycle();
                }
            }
        } else {
            try {
                LayoutInflater inflater = LayoutInflater.from(context);
                binding = DataBindingUtil.inflate(inflater, R.layout.component_tick_text, this, true);
                // viewModel exists only on this runtime path and only if inflation did not throw
                // first; setText depends on it.
                this.viewModel = new SummaryViewModel();
                binding.setSummaryViewModel(viewModel);
                if (attrs != null) {
                    TypedArray customAttributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
                    try {
                        CharSequence text = customAttributes.getText(0);
                        // A missing android:text leaves the model's text unset.
                        if (text != null) {
                            this.viewModel.getText().set(Html.fromHtml(text.toString()));
                        }
                    } finally {
                        customAttributes.recycle();
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Lets layouts write app:tickText so the value goes through the same HTML parsing as
     * android:text.
     */
    @BindingAdapter(value = "tickText")
    public static void setText(TickTextComponent tickTextComponent, String text) {
        tickTextComponent.setText(text);
    }

    private void setText(String viewModel) {
        this.viewModel.getText().set(Html.fromHtml(viewModel));
    }
}
