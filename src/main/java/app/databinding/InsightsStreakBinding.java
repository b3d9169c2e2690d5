/*
 * Abstract binding for a streak insight card. It holds references to the card's containers,
 * headings, streak and total texts, icons, progress indicator and visibility groups, plus a
 * bindable CheckInInsightsViewModel. The constructor only stores the views it is given. inflate
 * builds an instance from the component_insights_streak layout through DataBindingUtil, which
 * returns the concrete subclass for that layout.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import insights.viewmodel.CheckInInsightsViewModel;

public abstract class InsightsStreakBinding extends ViewDataBinding {
  public static final int LAYOUT_VERSION;

  /**
   * The views are public and final, so callers can reach them directly after inflation but cannot
   * swap them.
   */
  public final RoundedConstraintLayout background;

  public final ConstraintLayout container;

  /**
   * Each ConstraintLayout Group switches the visibility of several views together, such as the
   * empty state or the streak progress.
   */
  public final Group emptyGroup;

  public final TextView emptyHeading;

  public final ShapeableImageView emptyImage;

  public final TextView heading;

  public final ImageView streakIcon;

  public final Group streakInfo;

  public final ConstraintLayout streakInsight;

  public final Group streakProgress;

  public final Group streakProgressInfo;

  public final TextView streakTitle;

  public final TextView streakTotal;

  public final TextView streakValue;

  public final ImageView title_icon;

  public final TextView title_title;

  public final LinearProgressIndicator totalProgress;

  public final TextView titleText;

  public final TextView totalText;

  @Bindable
  public CheckInInsightsViewModel viewModel;

  static {
    LAYOUT_VERSION = 0;
  }

  public InsightsStreakBinding(Object _bindingComponent, View _root,
      RoundedConstraintLayout background, ConstraintLayout container, Group emptyGroup,
      TextView emptyHeading, TextView heading, ImageView streakIcon, Group streakInfo,
      ConstraintLayout streakInsight, Group streakProgress, Group streakProgressInfo,
      TextView streakTitle, TextView streakTotal, TextView streakValue, ImageView title_icon,
      TextView title_title, LinearProgressIndicator totalProgress, TextView titleText,
      TextView totalText, ShapeableImageView emptyImage) {
    // Reserves twelve observable slots for the subclass's registrations.
    super(_bindingComponent, _root, 12);
    this.background = background;
    this.container = container;
    this.emptyGroup = emptyGroup;
    this.emptyHeading = emptyHeading;
    this.heading = heading;
    this.streakIcon = streakIcon;
    this.streakInfo = streakInfo;
    this.streakInsight = streakInsight;
    this.streakProgress = streakProgress;
    this.streakProgressInfo = streakProgressInfo;
    this.streakTitle = streakTitle;
    this.streakTotal = streakTotal;
    this.streakValue = streakValue;
    this.title_icon = title_icon;
    this.title_title = title_title;
    this.totalProgress = totalProgress;
    this.titleText = titleText;
    this.totalText = totalText;
    // emptyImage is the last constructor argument even though it is declared among the empty-state
    // fields, so callers must keep this argument order.
    this.emptyImage = emptyImage;
  }

    public static InsightsStreakBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // If attachToRoot is true, the inflated layout is added to root; if it is false, root only
        // provides layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.component_insights_streak, root, attachToRoot);
    }
}
