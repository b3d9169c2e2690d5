/*
 * Abstract binding for a smoke-free statistics card. It exposes an arc progress bar, two buttons,
 * an icon, eleven text views, a divider and a constraint Group. All of them are filled from a
 * ComponentSmokeFreeStatsViewModel that a concrete subclass sets through setStatsViewModel. The
 * constructor only stores the views handed in by the subclass and reserves observable slots; every
 * change to what these views show is made by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.talvivia.v2.quitgenius.modelview.progress.ComponentSmokeFreeStatsViewModel;
import co.talvivia.v2.quitgenius.view.progress.ArcProgressBar;

public abstract class SmokeFreeStatsBinding extends ViewDataBinding
{
@Bindable
protected ComponentSmokeFreeStatsViewModel statsViewModel;
public final ArcProgressBar progressBar;
public final Button primaryButton;
public final Button secondaryButton;
/**
 * A ConstraintLayout Group sets visibility on all of its referenced views together, so hiding it
 * hides that whole set.
 */
public final Group group;
public final ConstraintLayout rootLayout;
public final ImageView iconImage;
public final TextView titleText;
public final TextView valueText;
public final TextView unitText;
public final TextView labelText;
public final TextView detailText;
public final TextView footerText;
public final TextView captionText;
public final TextView streakText;
public final TextView daysText;
public final TextView moneyText;
public final TextView percentText;
/**
 * Typed as a plain View, because only its visibility or layout is relevant and no widget-specific
 * API is needed.
 */
public final View divider;
    public SmokeFreeStatsBinding(final Object obj, final View view, final ArcProgressBar progressBar, final Button primaryButton, final Button secondaryButton, final Group group, final ConstraintLayout rootLayout, final ImageView iconImage, final TextView titleText, final TextView valueText, final TextView unitText, final TextView labelText, final TextView detailText, final TextView footerText, final TextView captionText, final TextView streakText, final TextView daysText, final TextView moneyText, final TextView percentText, final View divider) {
        // Twelve observable local-field slots, the most among these bindings; a subclass can watch
        // up to twelve separate observables from the stats view model.
        super(obj, view, 12);
        this.progressBar = progressBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.group = group;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.streakText = streakText;
        this.daysText = daysText;
        this.moneyText = moneyText;
        this.percentText = percentText;
        this.divider = divider;
    }
    
    public abstract void setStatsViewModel(final ComponentSmokeFreeStatsViewModel viewModel);

    public ComponentSmokeFreeStatsViewModel getStatsViewModel() {
        return statsViewModel;
    }
}
