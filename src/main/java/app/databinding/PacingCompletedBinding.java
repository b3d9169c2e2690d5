/*
 * Abstract base for the pacing-completed screen. It exposes the HeadingImageBodyLayout that
 * ActivityPacingCompletedBinding fills with click listeners, and holds the bindable
 * PacingCompletedViewModel.
 */
package app.databinding;

import ai.talvivia.common.view.layout.HeadingImageBodyLayout;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.view.journey.completion.PacingCompletedViewModel;

public abstract class PacingCompletedBinding extends ViewDataBinding {

    public final HeadingImageBodyLayout layout;

    @Bindable
    protected PacingCompletedViewModel mViewModel;

    public PacingCompletedBinding(Object obj, View view, HeadingImageBodyLayout headingImageBodyLayout) {
        // No observable slots, matching the subclass, which never registers one.
        super(obj, view, 0);
        this.layout = headingImageBodyLayout;
    }

    public abstract void setViewModel(PacingCompletedViewModel pacingCompletedViewModel);

    public PacingCompletedViewModel getViewModel() {
        return mViewModel;
    }
}
