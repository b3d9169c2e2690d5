/*
 * Binds a list row showing a title, a subtitle body, a dot image, an optional icon and a divider
 * to the observable fields of a ContentItemViewModel. Setting the model or any of its seven
 * observable holders raises a bit in dirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and re-reads only the holders whose bits are set. It re-registers
 * listeners on those holders and pushes the new values into the views. The flag word is guarded by
 * synchronizing on the binding, so change callbacks and the rebind can run on different threads
 * without losing bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.action.ContentItemViewModel;

import co.talvivia.v2.quitgenius.R;


/**
 * The six views come from the inflated layout and are stored in fields inherited from
 * StatsBinding, so this class only wires them to the model.
 */
public final class DotIndicatorBinding extends StatsBinding {

    /**
     * Bit layout: 0x1 to 0x40 mark the seven holders in the order of onFieldChange's ids 0 to 6,
     * 0x80 marks a new model and 0x100 marks a full refresh. Starting at -1 sets every bit, so the
     * binding counts as pending before the first refresh.
     */
    public long dirtyFlags = -1;

    public DotIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a six-slot array by binding index; the
        // private constructor below pulls the views out by those indexes.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6,
                        null, null));
    }

    private DotIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameters: slot 3 is the body
        // text, 1 the dot image, 5 the divider, 2 the icon and 4 the title.
        super(bindingComponent, root,

                (TextView) bindings[3],
                (ImageView) bindings[1],
                (View) bindings[5],
                (ImageView) bindings[2],
                (TextView) bindings[4]

        );

        // Clearing the tags removes the markers the inflated layout put on each view to locate it,
        // so later tag lookups do not find them.
        this.body.setTag(null);
        this.image.setTag(null);
        this.divider.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding so the binding can later be found again from the view,
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x100 is included in every mask
                // that executeBindings tests, so all views are refreshed whatever bits were
                // pending.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 52 is accepted. Any other id returns false, so the caller can tell that
        // this layout has no such variable.
        if (52 == variableId) {
            setStatsModel((ContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStatsModel(ContentItemViewModel StatsModel) {
        // The field is written before the flag is raised, so a rebind triggered by another change
        // already sees the new model.
        this.statsModel = StatsModel;
        synchronized(this) {
            // Bit 0x80 makes every holder block in executeBindings run, because a new model may
            // bring different holder objects that need registering again.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so slot 0 is
        // iconRes, 1 showIcon, 2 subtitle, 3 activated, 4 showSubtitle, 5 hideDivider and 6 title.
        // An unknown slot returns false and no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeStatsModelIconRes((ObservableInt) object, fieldId);
            case 1 :
                return onChangeStatsModelShowIcon((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStatsModelSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeStatsModelActivated((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStatsModelShowSubtitle((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeStatsModelHideDivider((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeStatsModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatsModelIconRes(ObservableInt StatsModelIconRes, int fieldId) {
        // Only field id 0, the whole-object change that an observable holder reports when its
        // value is set, counts. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsModelShowIcon(ObservableBoolean StatsModelShowIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsModelSubtitle(ObservableField<String> StatsModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsModelActivated(ObservableBoolean StatsModelActivated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsModelShowSubtitle(ObservableBoolean StatsModelShowSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsModelHideDivider(ObservableBoolean StatsModelHideDivider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsModelTitle(ObservableField<String> StatsModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being updated raises a fresh bit and leads to another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int StatsModelIconRes = 0;
        ObservableInt StatsModelIconRes1 = null;
        boolean StatsModelShowIcon = false;
        // Every local keeps its default of 0, false or null when the model or a holder is null,
        // and those defaults are what get written into the views.
        ContentItemViewModel statsModel = this.statsModel;
        ObservableBoolean StatsModelShowIcon1 = null;
        String stringValue2 = null;
        Drawable contentSubtitleActivatedContentSubtitleDot = null;
        boolean showDivider = false;
        boolean activated = false;
        ObservableField<String> StatsModelSubtitle = null;
        ObservableBoolean StatsModelActivated = null;
        ObservableField<String> StatsModelTitle = null;
        boolean StatsModelShowSubtitle = false;
        String stringValue = null;
        ObservableBoolean StatsModelHideDivider = null;
        ObservableBoolean StatsModelShowSubtitle1 = null;


        // 0x1ff covers all nine bits. With no bit set, nothing below runs.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each holder block tests its own bit plus 0x180, the new-model and full-refresh bits.
            // For example, a set on iconRes alone gives 0x1, which passes this 0x181 test but
            // fails the 0x1c0 test of the title block, so only the icon image is touched.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (statsModel != null) {
                        // read StatsModel.iconRes
                        StatsModelIconRes1 = statsModel.iconRes;
                    }
                    // Moves the listener in slot 0 onto the holder read just now, so later sets on
                    // it come back through onFieldChange as slot 0.
                    updateRegistration(0, StatsModelIconRes1);


                    if (StatsModelIconRes1 != null) {
                        // read StatsModel.iconRes.get()
                        StatsModelIconRes = StatsModelIconRes1.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (statsModel != null) {
                        // read StatsModel.showIcon
                        StatsModelShowIcon1 = statsModel.showIcon;
                    }
                    updateRegistration(1, StatsModelShowIcon1);


                    if (StatsModelShowIcon1 != null) {
                        // read StatsModel.showIcon.get()
                        StatsModelShowIcon = StatsModelShowIcon1.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (statsModel != null) {
                        // read StatsModel.subtitle
                        StatsModelSubtitle = statsModel.subtitle;
                    }
                    updateRegistration(2, StatsModelSubtitle);


                    if (StatsModelSubtitle != null) {
                        // read StatsModel.subtitle.get()
                        stringValue = StatsModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (statsModel != null) {
                        // read StatsModel.activated
                        StatsModelActivated = statsModel.activated;
                    }
                    updateRegistration(3, StatsModelActivated);


                    if (StatsModelActivated != null) {
                        // read StatsModel.activated.get()
                        activated = StatsModelActivated.get();
                    }


                if((dirtyFlags & 0x188L) != 0) {
                        dirtyFlags |= activated ? 0x400L : 0x200L;
                }
                        // filled dot when activated, empty otherwise
                        contentSubtitleActivatedContentSubtitleDot = AppCompatResources.getDrawable(image.getContext(), activated ? R.drawable.dot_filled : R.drawable.dot_empty);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (statsModel != null) {
                        // read StatsModel.showSubtitle
                        StatsModelShowSubtitle1 = statsModel.showSubtitle;
                    }
                    updateRegistration(4, StatsModelShowSubtitle1);


                    if (StatsModelShowSubtitle1 != null) {
                        // read StatsModel.showSubtitle.get()
                        StatsModelShowSubtitle = StatsModelShowSubtitle1.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // With no model or no holder, hideDivider stays false, so the divider is shown
                    // by default.
                    boolean hideDivider = false;

                    if (statsModel != null) {
                        // read StatsModel.hideDivider
                        StatsModelHideDivider = statsModel.hideDivider;
                    }
                    updateRegistration(5, StatsModelHideDivider);


                    if (StatsModelHideDivider != null) {
                        // read StatsModel.hideDivider.get()
                        hideDivider = StatsModelHideDivider.get();
                    }


                    // read !hideDivider
                    showDivider = !hideDivider;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (statsModel != null) {
                        // read StatsModel.title
                        StatsModelTitle = statsModel.title;
                    }
                    updateRegistration(6, StatsModelTitle);


                    if (StatsModelTitle != null) {
                        // read StatsModel.title.get()
                        stringValue2 = StatsModelTitle.get();
                    }
            }
        }
        // Second pass: each view setter is gated on the same mask as the block that computed its
        // value, so an unchanged value is never written back into its view.
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.body, stringValue);
        }
        // The body's text and its visibility depend on different holders, subtitle and
        // showSubtitle, so each one can change without touching the other.
        if ((dirtyFlags & 0x190L) != 0) {

            BindingAdapters.setVisibility(this.body, StatsModelShowSubtitle);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.image, contentSubtitleActivatedContentSubtitleDot);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            BindingAdapters.setVisibility(this.divider, showDivider);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The icon's visibility and its image are set from two separate holders, showIcon and
            // iconRes, under two separate masks.
            BindingAdapters.setVisibility(this.icon, StatsModelShowIcon);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.icon.setImageResource(StatsModelIconRes);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.title, stringValue2);
        }
    }
}
