/*
 * Fills a milestone achievement row from a MilestoneBadge with its date, title, description, icon,
 * progress and a resolved text color, and picks which of two cards is visible. A badge that is yet
 * to be achieved shows the upcoming card and divider; any other badge shows the current card and,
 * while not completed, the footer. setViewModel and invalidateAll only set dirty bits and request
 * a rebind. executeBindings reads the badge once per pass and writes every view whenever either
 * bit is set, since no part of the badge is observed.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.viewmodel.MilestoneBadge;
import app.ui.BindingAdapters;


public final class ItemHealthAchievementBinding2 extends ItemHealthAchievementBinding {

    // Bit 0: badge, bit 1: full rebind
    public long dirtyFlags = -1L;

    public final TextView upcomingDescriptionText;

    public final TextView progressText;

    public final RoundedConstraintLayout currentCard;

    public final TextView currentDescriptionText;

    public final RoundedConstraintLayout upcomingCard;

    public ItemHealthAchievementBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Thirteen tagged views and no id-only views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, null));
    }

    private ItemHealthAchievementBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root layout, which gets no field and only has its tag cleared.
        super(dataBindingComponent, view, (ImageView) bindings[1], (ProgressBar) bindings[11], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[9], (View) bindings[2], (View) bindings[3]);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.upcomingDescriptionText = (TextView) bindings[10];
        this.upcomingDescriptionText.setTag(null);
        this.progressText = (TextView) bindings[12];
        this.progressText.setTag(null);
        this.currentCard = (RoundedConstraintLayout) bindings[5];
        this.currentCard.setTag(null);
        this.currentDescriptionText = (TextView) bindings[7];
        this.currentDescriptionText.setTag(null);
        this.upcomingCard = (RoundedConstraintLayout) bindings[8];
        this.upcomingCard.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.messageText.setTag(null);
        this.divider.setTag(null);
        this.footer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(MilestoneBadge milestoneBadge) {
        this.mViewModel = milestoneBadge;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MilestoneBadge milestoneBadge = this.mViewModel;
        String date = null;
        // Bit 0 comes from setViewModel and bit 1 from invalidateAll; mask 3 catches either.
        long badgeFlags = flags & 3L;
        String title;
        String description;
        boolean upcoming;
        String progressLabel;
        int progress;
        int imageRes;
        boolean notUpcoming;
        int color;
        if (badgeFlags != 0L) {
            int colorRes;
            if (milestoneBadge != null) {
                date = milestoneBadge.getDate();
                title = milestoneBadge.getTitle();
                description = milestoneBadge.getDescription();
                upcoming = milestoneBadge.isYetToAchieve();
                colorRes = milestoneBadge.getColorRes();
                progressLabel = milestoneBadge.getProgressPerc();
                progress = milestoneBadge.getProgress();
                imageRes = milestoneBadge.getIconRes();
            } else {
                // A null badge gives null texts, zero progress, image resource and color, and
                // counts as not upcoming; it therefore shows the current card, and the footer as
                // well, since isCompleted cannot be read.
                progressLabel = null;
                title = null;
                description = null;
                imageRes = 0;
                progress = 0;
                colorRes = 0;
                upcoming = false;
            }
            notUpcoming = !upcoming;
            // A color resource of 0 is not looked up and gives the color value 0; any other id is
            // resolved through the context's resources.
            color = colorRes != 0 ? getRoot().getContext().getResources().getColor(colorRes) : 0;
            if (badgeFlags != 0L) {
                // Bit 3 marks a badge that is not upcoming and bit 2 an upcoming one; only bit 3
                // allows isCompleted to be read below.
                if (notUpcoming) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }
        } else {
            progressLabel = null;
            title = null;
            description = null;
            imageRes = 0;
            notUpcoming = false;
            progress = 0;
            color = 0;
            upcoming = false;
        }
        // Example: isYetToAchieve false and isCompleted false set bit 3, give notAchieved true and
        // so pending true, and the footer is shown; an upcoming badge leaves bit 3 clear and the
        // footer hidden.
        boolean notAchieved = (8L & flags) != 0L ? !(milestoneBadge != null ? milestoneBadge.isCompleted() : false) : false;
        long bindFlags = flags & 3L;
        boolean pending = bindFlags != 0L && notUpcoming ? notAchieved : false;
        if (bindFlags != 0L) {
            this.icon.setImageResource(imageRes);
            // The same description goes to both cards and the same title to the subtitle and
            // message, so whichever card is visible shows them; titleText receives the date.
            TextViewBindingAdapter.setText(this.upcomingDescriptionText, description);
            TextViewBindingAdapter.setText(this.progressText, progressLabel);
            BindingAdapters.setVisibility(this.currentCard, notUpcoming);
            TextViewBindingAdapter.setText(this.currentDescriptionText, description);
            BindingAdapters.setVisibility(this.upcomingCard, upcoming);
            this.progressBar.setProgress(progress);
            TextViewBindingAdapter.setText(this.titleText, date);
            TextViewBindingAdapter.setText(this.subtitleText, title);
            // A color of 0 is an ARGB value with zero alpha, so the subtitle text becomes fully
            // transparent when no color resource is given.
            this.subtitleText.setTextColor(color);
            TextViewBindingAdapter.setText(this.messageText, title);
            BindingAdapters.setVisibility(this.divider, upcoming);
            BindingAdapters.setVisibility(this.footer, pending);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; setViewModel adds bit 0.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Variable id 52 is the only one routed to setViewModel.
        if (52 != variableId) {
            return false;
        }
        setViewModel((MilestoneBadge) object);
        return true;
    }
}
