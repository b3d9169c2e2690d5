/*
 * Binds a progress badge row to a BadgeItemViewModel: an icon from a URL, title, progress text and
 * bar, description, a foreground color, and a container whose visibility follows the model's
 * observable visible flag. Bit 0 is that observable, bit 1 the view model and bit 2 a full rebind.
 * A change to visible alone re-reads only that flag and updates just the container, while a new
 * model or a full rebind rewrites every view. Taps reach the model only through
 * ProgressClickListener, which is attached as clickable only while the badge is highlighted and
 * checks that flag again before emitting BadgeItemTap.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.progress.BadgeItemViewModel;

public final class LayoutBadgeItemBinding2 extends LayoutBadgeItemBinding {

    /**
     * Views with ids but no binding expression: the barrier and guideline map to slots 6 and 7, so
     * they need no tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Created on the first bind with a non-null model and reused after that, with viewModel
     * repointed each time.
     */
    public ProgressClickListener clickListener;

    // Bit 0: visible observable, bit 1: view model, bit 2: full rebind
    public long dirtyFlags = -1L;

    public final RoundedConstraintLayout container;

    public static final class ProgressClickListener implements View.OnClickListener {

        public BadgeItemViewModel viewModel;

        @Override
        public final void onClick(View view) {
            BadgeItemViewModel badgeItemViewModel = this.viewModel;
            // Checked again at tap time, so a click that arrives while the model is not
            // highlighted emits nothing.
            if (badgeItemViewModel.getHighlighted()) {
                badgeItemViewModel.emitEvent(BadgeItemViewModel.BadgeItemAction.BadgeItemTap.INSTANCE);
            }
        }
    }

    static {
        VIEWS_WITH_IDS.put(R.id.barrier, 6);
        VIEWS_WITH_IDS.put(R.id.guideline, 7);
    }

    public LayoutBadgeItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Eight bindings: slots 0 to 5 are tagged views, and slots 6 and 7 come from
        // VIEWS_WITH_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, VIEWS_WITH_IDS));
    }

    private LayoutBadgeItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[1], (ProgressBar) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3]);
        this.icon.setTag(null);
        this.container = (RoundedConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(BadgeItemViewModel badgeItemViewModel) {
        this.mViewModel = badgeItemViewModel;
        synchronized (this) {
            // Bit 1 is inside both masks 6 and 7, so a new model rewrites all views and
            // re-registers the visible observable.
            this.dirtyFlags |= 2;
        }
        // 33 is the variable id that setVariable routes to this method.
        notifyPropertyChanged(33);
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
        BadgeItemViewModel badgeItemViewModel = this.mViewModel;
        boolean highlighted = false;
        long viewModelFlags = 7L & flags;
        int color;
        String description;
        int progress;
        String progressLabel;
        ProgressClickListener progressClickListener;
        boolean incomplete;
        String title;
        String iconUrl;
        boolean visible;
        if (viewModelFlags != 0L) {
            // The model's plain properties are read only under mask 6, because they are not
            // observed and a change to bit 0 alone cannot alter them.
            if ((flags & 6L) != 0L) {
                boolean complete;
                if (badgeItemViewModel != null) {
                    iconUrl = badgeItemViewModel.getIconUrl();
                    color = badgeItemViewModel.getColor();
                    highlighted = badgeItemViewModel.getHighlighted();
                    description = badgeItemViewModel.getDescription();
                    progress = badgeItemViewModel.getProgress();
                    title = badgeItemViewModel.getTitle();
                    complete = badgeItemViewModel.getComplete();
                    progressLabel = badgeItemViewModel.getProgressText();
                    progressClickListener = this.clickListener;
                    if (progressClickListener == null) {
                        progressClickListener = new ProgressClickListener();
                        this.clickListener = progressClickListener;
                    }
                    // The listener and every property come from the same model, so a null model
                    // leaves the listener null and the container not clickable.
                    progressClickListener.viewModel = badgeItemViewModel;
                } else {
                    complete = false;
                    progressLabel = null;
                    iconUrl = null;
                    color = 0;
                    progressClickListener = null;
                    title = null;
                    highlighted = false;
                    description = null;
                    progress = 0;
                }
                incomplete = !complete;
            } else {
                incomplete = false;
                progressLabel = null;
                iconUrl = null;
                color = 0;
                progressClickListener = null;
                title = null;
                highlighted = false;
                description = null;
                progress = 0;
            }
            // Read on every pass that has any bit set; updateRegistration moves registration slot
            // 0 to this model's visible observable, or drops it when the model is null.
            ObservableBoolean observable = badgeItemViewModel != null ? badgeItemViewModel.getVisible() : null;
            updateRegistration(0, observable);
            visible = observable != null ? observable.get() : false;
        } else {
            title = null;
            incomplete = false;
            progressLabel = null;
            visible = false;
            color = 0;
            progressClickListener = null;
            iconUrl = null;
            description = null;
            progress = 0;
        }
        if ((flags & 6L) != 0L) {
            BindingAdapters.setImageViewUrl(this.icon, iconUrl);
            // Focus and clickability both follow highlighted, because
            // ViewBindingAdapter.setOnClick sets the listener and the clickable state together.
            this.container.setFocusable(highlighted);
            ViewBindingAdapter.setOnClick(this.container, progressClickListener, highlighted);
            this.progressBar.setProgress(progress);
            // Example: complete false gives incomplete true, so the progress bar and the progress
            // text both show; a complete badge hides both.
            BindingAdapters.setVisibility(this.progressBar, incomplete);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, progressLabel);
            BindingAdapters.setVisibility(this.subtitleText, incomplete);
            TextViewBindingAdapter.setText(this.messageText, description);
            // View.setForeground exists only from API 23, so below that level the color is not
            // applied.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.container.setForeground(Converters.convertColorToDrawable(color));
            }
        }
        // The only write made when just bit 0 changed; a false or absent visible flag hides the
        // whole row.
        if (viewModelFlags != 0L) {
            BindingAdapters.setVisibility(this.container, visible);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, and it lies inside both masks, so every view is written.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Only registration slot 0 exists; a change with field id 0 on it sets bit 0 and asks for
        // a rebind, and anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean observable = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Only variable id 33 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (33 != variableId) {
            return false;
        }
        setViewModel((BadgeItemViewModel) object);
        return true;
    }
}
