/*
 * Abstract binding for a health achievement summary. It holds a title, an overall progress bar and
 * three included ProgressBinding layouts, one per category, all driven by a bindable
 * HealthAchievementCategoriesViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.progress.HealthAchievementCategoriesViewModel;

public abstract class HealthAchievementCategoriesBindingBase extends ViewDataBinding {

    /**
     * Nested bindings for included layouts; a subclass must pass them in the order one, two,
     * three.
     */
    public final ProgressBinding categoryOne;

    public final ProgressBinding categoryThree;

    public final ProgressBinding categoryTwo;

    @Bindable
    protected HealthAchievementCategoriesViewModel mViewModel;

    public final ProgressBar progressBar;

    public final TextView title;

    public HealthAchievementCategoriesBindingBase(Object obj, View view, ProgressBinding progressBinding, ProgressBinding progressBinding2, ProgressBinding progressBinding3, ProgressBar progressBar, TextView textView) {
        // Seven local field slots are reserved for registrations a subclass makes.
        super(obj, view, 7);
        this.categoryOne = progressBinding;
        this.categoryTwo = progressBinding2;
        this.categoryThree = progressBinding3;
        this.progressBar = progressBar;
        this.title = textView;
    }

    public abstract void setViewModel(HealthAchievementCategoriesViewModel healthAchievementCategoriesViewModel);

    public HealthAchievementCategoriesViewModel getViewModel() {
        return mViewModel;
    }
}
