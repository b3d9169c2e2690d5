/*
 * Inflates the craving-toolbox quote layout into this row through data binding and attaches a new
 * CardViewModel built from the hosting activity's ComponentInjector. The context must be a
 * FragmentActivity, because it is cast to one to look up the injector. Any failure during
 * inflation, lookup or binding is logged, and the view stays as far as it got.
 */
package co.talvivia.v2.quitgenius.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.injection.ComponentInjector;
import app.ui.ActivityViewModels;
import app.craving.toolbox.CardViewModel;
import app.databinding.ButtonOnlyBinding;
import logging.Logger;

import co.talvivia.v2.quitgenius.R;

public class CravingToolQuoteComponent extends LinearLayout {

    public CravingToolQuoteComponent(final Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            ButtonOnlyBinding binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.component_craving_toolbox_quote, this, true);
            // If the context is not a FragmentActivity this cast throws ClassCastException, which
            // the catch below logs; the layout is already inflated by then but has no view model.
            ComponentInjector componentInjector = ActivityViewModels.from((androidx.fragment.app.FragmentActivity) context);

            CardViewModel viewModel = new CardViewModel(componentInjector);
            binding.setCardViewModel(viewModel);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
