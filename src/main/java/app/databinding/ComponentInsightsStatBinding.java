/*
 * Binds a check-in stats view model to a rounded card: title, subtitle, detail and footer texts,
 * an image, and an included pie-chart layout whose progress shows an abstained percentage. Each
 * observed property sets its own bit in the dirty mask. The included binding's bit is 0x2, a new
 * view model sets 0x200 and invalidateAll sets 0x400. executeBindings re-reads only the flagged
 * properties, writes their views, then runs the included binding's pending work. Invalidation,
 * pending checks and the lifecycle owner are all passed on to the included binding.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.BindingAdapters;
import co.talvivia.v2.quitgenius.R;
import insights.viewmodel.CheckInStatsViewModel;

public final class ComponentInsightsStatBinding extends RoundedCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 8 is the total slot count and matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        final String[] includes0 = {
                "item_pie_chart"
        };
        // Paired by position with the name in includes0, so both arrays must keep the same order.
        final int[] includes1 = {
                R.layout.item_pie_chart
        };
        // the pie chart layout is included at binding index 6
        sIncludes.setIncludes(0, includes0, new int[]{6}, includes1);
        sViewsWithIds = new SparseIntArray();
        // The prefix view gets slot 7 so it is mapped even though nothing is bound to it.
        sViewsWithIds.put(R.id.prefix, 7);
    }

    public long mDirtyFlags = -1L;

    public ComponentInsightsStatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ComponentInsightsStatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix what each slot must hold: slot 0 is the rounded root, slot 6 is the
        // included pie-chart binding, and slots 1 to 5 are the image and text views.
        super(bindingComponent, root, (RoundedConstraintLayout) bindings[0], (CircularProgressBinding) bindings[6], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        this.rootLayout.setTag((Object) null);
        // Registers the included binding as contained in this one, so it is tied to this binding's
        // lifecycle and rebinds.
        setContainedBinding(this.contentInclude);
        this.imageView.setTag((Object) null);
        this.detailView.setTag((Object) null);
        this.footerView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1024 is 0x400, which no property uses and which is in every read mask (0x601 through
            // 0x700), so all reads and view updates run.
            this.mDirtyFlags = 1024L;
        }
        // The included binding is invalidated as well so it also redraws fully.
        contentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here.
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variables) {
        boolean variableSet = true;
        // 52 is the binding variable id of the view model
        if (52 == variableId) {
            setViewModel((CheckInStatsViewModel) variables);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(CheckInStatsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x200 is in every read mask, so a new view model re-reads all eight properties.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner so both observe the same lifecycle.
        contentInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 to 8 are view model observables registered in executeBindings; slot 1 is
        // the included binding.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDetail((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeContentInclude((CircularProgressBinding) object, fieldId);
            case 2:
                return onChangeViewModelIsAbstainedVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsSubtitleVisible((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelAbstainedPercentageValue((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelValue((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelIsValueVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeViewModelDetail(ObservableField<String> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentInclude(CircularProgressBinding contentIncludeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAbstainedVisible(ObservableBoolean ViewModelIsAbstainedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubtitleVisible(ObservableBoolean ViewModelIsSubtitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAbstainedPercentageValue(ObservableInt ViewModelAbstainedPercentageValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(ObservableField<String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValueVisible(ObservableBoolean ViewModelIsValueVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String viewModelDetail = null;
        boolean viewModelIsAbstainedVisible = false;
        boolean viewModelIsSubtitleVisible = false;
        int viewModelAbstainedPercentageValue = 0;
        String viewModelSubtitle = null;
        String viewModelTitle = null;
        String viewModelValue = null;
        boolean viewModelIsValueVisible = false;

        // Copying and clearing under the lock means changes made during this pass set new bits and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckInStatsViewModel viewModel = this.mViewModel;

        // 0x7fd covers every bit except 0x2, the included binding's bit, so a change in the
        // include alone reads no view model properties here.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // 0x601 is 0x1 (detail changed) plus 0x200 (new view model) plus 0x400 (full
            // invalidation); a title change alone (0x40) skips this block.
            if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel.detail
                    ObservableField<String> viewModelDetail1 = (viewModel != null) ? viewModel.getDetail() : null;
                    // Points slot 0 at the current detail observable, or at null when there is no
                    // view model, so later detail changes reach onChangeViewModelDetail.
                    updateRegistration(0, viewModelDetail1);

                    if (viewModelDetail1 != null) {
                        viewModelDetail = viewModelDetail1.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    // read viewModel.isAbstainedVisible
                    ObservableBoolean viewModelIsAbstainedVisible1 = (viewModel != null) ? viewModel.isAbstainedVisible() : null;
                    updateRegistration(2, viewModelIsAbstainedVisible1);

                    if (viewModelIsAbstainedVisible1 != null) {
                        viewModelIsAbstainedVisible = viewModelIsAbstainedVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    // read viewModel.isSubtitleVisible
                    ObservableBoolean viewModelIsSubtitleVisible1 = (viewModel != null) ? viewModel.isSubtitleVisible() : null;
                    updateRegistration(3, viewModelIsSubtitleVisible1);

                    if (viewModelIsSubtitleVisible1 != null) {
                        viewModelIsSubtitleVisible = viewModelIsSubtitleVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    // read viewModel.abstainedPercentageValue
                    ObservableInt viewModelAbstainedPercentageValue1 = (viewModel != null) ? viewModel.getAbstainedPercentageValue() : null;
                    updateRegistration(4, viewModelAbstainedPercentageValue1);

                    if (viewModelAbstainedPercentageValue1 != null) {
                        viewModelAbstainedPercentageValue = viewModelAbstainedPercentageValue1.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    // read viewModel.subtitle
                    ObservableField<String> viewModelSubtitle1 = (viewModel != null) ? viewModel.getSubtitle() : null;
                    updateRegistration(5, viewModelSubtitle1);

                    if (viewModelSubtitle1 != null) {
                        viewModelSubtitle = viewModelSubtitle1.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    // read viewModel.title
                    ObservableField<String> viewModelTitle1 = (viewModel != null) ? viewModel.getTitle() : null;
                    updateRegistration(6, viewModelTitle1);

                    if (viewModelTitle1 != null) {
                        viewModelTitle = viewModelTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    // read viewModel.value
                    ObservableField<String> viewModelValue1 = (viewModel != null) ? viewModel.getValue() : null;
                    updateRegistration(7, viewModelValue1);

                    if (viewModelValue1 != null) {
                        viewModelValue = viewModelValue1.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    // read viewModel.isValueVisible
                    ObservableBoolean viewModelIsValueVisible1 = (viewModel != null) ? viewModel.isValueVisible() : null;
                    updateRegistration(8, viewModelIsValueVisible1);

                    if (viewModelIsValueVisible1 != null) {
                        viewModelIsValueVisible = viewModelIsValueVisible1.get();
                    }
            }
        }
        // One flag drives both the pie chart's root and the image, so they are always shown or
        // hidden together.
        if ((dirtyFlags & 0x604L) != 0) {

            BindingAdapters.setVisibility(this.contentInclude.getRoot(), viewModelIsAbstainedVisible);
            BindingAdapters.setVisibility(this.imageView, viewModelIsAbstainedVisible);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Only stores the progress on the included binding; its views are updated when
            // executeBindingsOn runs at the end of this pass.
            this.contentInclude.setProgress(viewModelAbstainedPercentageValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.detailView, viewModelDetail);
        }
        // The footer's text and its visibility come from separate properties with separate bits
        // (0x80 and 0x100), so either can be updated without the other.
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.footerView, viewModelValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            BindingAdapters.setVisibility(this.footerView, viewModelIsValueVisible);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            BindingAdapters.setVisibility(this.subtitleView, viewModelIsSubtitleVisible);
        }
        // Runs after the progress was set above, so the pie chart shows the new value in the same
        // pass.
        executeBindingsOn(contentInclude);
    }
}
