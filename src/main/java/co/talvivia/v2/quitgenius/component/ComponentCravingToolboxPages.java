/*
 * Inflates a data-bound layout into this LinearLayout as it is built, then gives it a new
 * CravingToolboxPagesViewModel made from the activity-scoped injection component of the hosting
 * activity. Any exception from inflation, the Activity cast or view model creation is logged and
 * swallowed. In that case the view keeps whatever was inflated before the failure.
 */
package co.talvivia.v2.quitgenius.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import lib.shared.common.di.Injector;
import logging.Logger;

import app.client.android.core.databinding.ComponentCravingToolboxPagesBinding;
import app.di.ActivityComponent;
import app.client.android.core.viewmodel.toolbox.CravingToolboxPagesViewModel;

import co.talvivia.v2.quitgenius.R;

public class ComponentCravingToolboxPages extends LinearLayout {

    public ComponentCravingToolboxPages(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing this with attachToParent true adds the inflated layout as a child of this
            // view, so no separate addView call is needed.
            ComponentCravingToolboxPagesBinding component = DataBindingUtil.inflate(inflater, R.layout.component_craving_toolbox_pages, this, true);

            // The cast needs the context to be an Activity itself; any other Context type throws
            // ClassCastException, which the catch below logs.
            ActivityComponent parent = Injector.instance.getActivityComponent((Activity) context);
            component.setViewModel(new CravingToolboxPagesViewModel(parent));
        }
        catch(Exception e){
            Logger.log(e);
        }
    }
}
