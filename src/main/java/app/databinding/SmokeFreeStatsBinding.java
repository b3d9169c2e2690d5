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

/**
 * Abstract base for the smoke-free stats component; a subclass supplies the views and implements
 * setStatsViewModel.
 */
public abstract class SmokeFreeStatsBinding extends ViewDataBinding
{
/**
 * Change it through setStatsViewModel; assigning the field directly marks nothing dirty and
 * schedules no rebind.
 */
@Bindable
protected ComponentSmokeFreeStatsViewModel statsViewModel;
/**
 * Every view reference is final, assigned once from the mapped layout views and reused by each
 * rebind.
 */
public final ArcProgressBar arcProgressBar;
public final Button firstButton;
public final Button secondButton;
public final Group group;
public final ConstraintLayout container;
public final ImageView image;
public final TextView firstText;
public final TextView secondText;
public final TextView thirdText;
public final TextView fourthText;
public final TextView fifthText;
public final TextView sixthText;
public final TextView seventhText;
public final TextView eighthText;
public final TextView ninthText;
public final TextView tenthText;
public final TextView eleventhText;
public final View extraView;
    public SmokeFreeStatsBinding(final Object obj, final View view, final ArcProgressBar arcProgressBar, final Button firstButton, final Button secondButton, final Group group, final ConstraintLayout container, final ImageView image, final TextView firstText, final TextView secondText, final TextView thirdText, final TextView fourthText, final TextView fifthText, final TextView sixthText, final TextView seventhText, final TextView eighthText, final TextView ninthText, final TextView tenthText, final TextView eleventhText, final View extraView) {
        // 12 is the number of observable local fields the subclass may register, so its field ids
        // must stay below 12.
        super(obj, view, 12);
        this.arcProgressBar = arcProgressBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.group = group;
        this.container = container;
        this.image = image;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.extraView = extraView;
    }
    
    public abstract void setStatsViewModel(final ComponentSmokeFreeStatsViewModel viewModel);

    public ComponentSmokeFreeStatsViewModel getStatsViewModel() {
        return statsViewModel;
    }
}
