/*
 * Shows a line of text that can come from the android:text attribute or from the tickText binding
 * adapter. At runtime both paths go through setText, which parses the string as HTML and stores it
 * in the text observable of the SummaryViewModel bound to the layout. In the layout editor, data
 * binding is skipped and the attribute is written straight into the TextView so previews render.
 * That edit-mode path leaves binding and viewModel null.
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

import logging.Logger;

import app.title.SummaryViewModel;
import app.databinding.ComponentTickTextBinding;

import co.talvivia.v2.quitgenius.R;

public class ComponentTickText extends LinearLayout {

    /**
     * Null in edit mode or when runtime inflation threw.
     */
    public ComponentTickTextBinding binding;
    /**
     * Created per instance in the constructor; null in the same cases as binding, and setText
     * depends on it.
     */
    public SummaryViewModel viewModel;


    public ComponentTickText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Edit mode uses plain inflation and a direct TextView write, so previews need neither
        // data binding nor a view model.
        if (isInEditMode()) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.component_tick_text, this, true);
            TextView tickeTextTextView = (TextView) layout.findViewById(R.id.tickeTextTextView);
            if (attrs != null) {
                // Reads the generic android:text attribute
                final TypedArray textAttrs = context.obtainStyledAttributes(attrs, new int[] {
                        android.R.attr.text });
                try {
                    // If the attribute is absent, getText returns null and the TextView shows
                    // empty text; no HTML parsing happens in this preview path.
                    tickeTextTextView.setText(textAttrs.getText(0));
                } finally {
                    // Recycling in finally returns the TypedArray even when setText throws.
                    textAttrs.recycle();
                }
            }
        } else {
            try {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_tick_text, this, true);

                // The view model must exist before the attribute is applied below, because setText
                // dereferences it.
                viewModel = new SummaryViewModel();
                binding.setSummaryViewModel(viewModel);

                if (attrs != null) {
                    // Reads the generic android:text attribute
                    final TypedArray textAttrs = context.obtainStyledAttributes(attrs, new int[]{
                            android.R.attr.text});
                    try {
                        CharSequence value = textAttrs.getText(0);
                        // An absent attribute gives null and is skipped; toString drops any
                        // styling spans, leaving only the markup for Html.fromHtml.
                        if (value != null)
                            setText(value.toString());
                    } finally {
                        textAttrs.recycle();
                    }
                }
            } catch (Exception e) {
                Logger.log(e);
            }
        }
    }

    /**
     * Turns markup into spanned text, so "<b>Done</b>" displays Done in bold; throws
     * NullPointerException when viewModel is null.
     */
    private void setText(String text){
        viewModel.getText().set(Html.fromHtml(text));
    }
    /**
     * Lets layouts set app:tickText on this view through a binding expression; it routes the value
     * through the same HTML path as android:text.
     */
    @BindingAdapter("tickText")
    public static void setText(ComponentTickText view, String text) {
        view.setText(text);
    }
}
