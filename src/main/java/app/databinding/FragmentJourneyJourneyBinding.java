/*
 * Binds a journey screen's views to a JourneyJourneyViewModel, turning the model's
 * ObservableBoolean flags into the visibility of a progress bar, a content container, three
 * title/list sections and three buttons. Button taps go back to the model as ShowPacks effects.
 * setViewModel and onFieldChange only set bits in dirtyFlags and request a rebind; executeBindings
 * later copies and clears those bits under the lock and updates only the views whose bits are set.
 * Registration slots 0 to 6 tie each observable to the dirty bit of the same number, so a later
 * change marks just that observable's views for update. A button is visible only when its section
 * is shown and the model's showPacks flag is false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.journey.JourneyJourneyViewModel;

import kotlin.collections.ArraysKt;

public final class FragmentJourneyJourneyBinding extends JourneyBinding {

    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array so
     * mapBindings can find them; here only the barrier, at slot 12.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Created on the first bind that has a view model and reused after that; executeBindings
     * points it at the current view model whenever bit 7 or bit 8 is set.
     */
    public JourneyClickListener clickListener;

    // Bits 0-6: observable fields, bit 7: view model, bit 8: full rebind
    public long dirtyFlags = -1L;

    /**
     * Kept in a field of its own because the superclass constructor receives the other bound views
     * but not this one; executeBindings shows it while the loading flag is true.
     */
    public final ProgressBar progressBar;

    /**
     * One instance serves all three buttons; it picks the pack type to request from the id of the
     * tapped view.
     */
    public static final class JourneyClickListener implements View.OnClickListener {

        public JourneyJourneyViewModel viewModel;

        @Override
        public final void onClick(View view) {
            JourneyJourneyViewModel journeyJourneyViewModel = this.viewModel;
            // A view whose id is R.id.button10 or R.id.button11 gives pack type 2, and any other
            // view gives 3; for example, a tap on R.id.button10 emits ShowPacks(2).
            int packType = !ArraysKt.contains(new Integer[]{Integer.valueOf(R.id.button10), Integer.valueOf(R.id.button11)},
                    Integer.valueOf(view.getId())) ? 3 : 2;
            // viewModel is read without a null check; executeBindings hands this listener to the
            // buttons only when a view model is set, and gives them null otherwise.
            journeyJourneyViewModel.emitEvent(new JourneyJourneyViewModel.Effect.ShowPacks(packType));
        }
    }

    static {
        VIEWS_WITH_IDS.put(R.id.barrier, 12);
    }

    public FragmentJourneyJourneyBinding(DataBindingComponent dataBindingComponent, View view) {
        // Expects 13 bindings: slots 0 to 11 come from tagged views and slot 12 from the barrier's
        // id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, VIEWS_WITH_IDS));
    }

    private FragmentJourneyJourneyBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes the ten views the superclass holds; slot 0, the root scroll view, and slot 1, the
        // progress bar, are handled below.
        super(dataBindingComponent, view, (Button) bindings[9], (Button) bindings[10], (Button) bindings[11], (TextView) bindings[7], (TextView) bindings[3], (RecyclerView) bindings[4], (ConstraintLayout) bindings[2], (RecyclerView) bindings[8], (TextView) bindings[5], (RecyclerView) bindings[6]);
        // Each mapped view's tag is set to null after lookup, and the root gets its own tag from
        // setRootTag instead.
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.titleOne.setTag(null);
        this.titleTwo.setTag(null);
        this.listOne.setTag(null);
        this.container.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.listTwo.setTag(null);
        this.titleThree.setTag(null);
        this.listThree.setTag(null);
        setRootTag(view);
        // Leaves dirtyFlags at 256, the full-rebind bit, so the first executeBindings reads every
        // observable and sets every view; the -1 initial value is overwritten here.
        invalidateAll();
    }

    @Override
    public final void setViewModel(JourneyJourneyViewModel journeyJourneyViewModel) {
        this.mViewModel = journeyJourneyViewModel;
        synchronized (this) {
            // Bit 7 is part of every mask in executeBindings, so a new view model makes all views
            // and all observable registrations refresh.
            this.dirtyFlags |= 0x80L;
        }
        // 52 is the variable id that setVariable routes to this method.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the full-rebind bit, counts as pending.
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        JourneyJourneyViewModel journeyJourneyViewModel = this.mViewModel;
        boolean loading;
        boolean contentVisible;
        boolean secondSectionVisible;
        boolean firstSectionVisible;
        boolean thirdSectionShown;
        boolean thirdSectionVisible;
        JourneyClickListener journeyClickListener;
        // 0x1ff covers bits 0 to 8, so any observable change, a new view model or a full rebind
        // enters this block; otherwise every value stays false and the listener stays null.
        if ((0x1ffL & flags) != 0L) {
            if ((flags & 0x181L) != 0L) {
                // Each observable is read only when its own bit, bit 7 or bit 8 is set;
                // updateRegistration moves registration slot 0 to the new observable, or removes
                // it when the model is null.
                ObservableBoolean observable = journeyJourneyViewModel != null ? journeyJourneyViewModel.getLoading() : null;
                updateRegistration(0, observable);
                loading = observable != null ? observable.get() : false;
            } else {
                loading = false;
            }
            if ((flags & 0x182L) != 0L) {
                ObservableBoolean observable = journeyJourneyViewModel != null ? journeyJourneyViewModel.getReady() : null;
                updateRegistration(1, observable);
                contentVisible = observable != null ? observable.get() : false;
            } else {
                contentVisible = false;
            }
            // Mask 0x18c holds bits 2 and 3, so a change in the stages flag or in the packs flag
            // (slot 3) re-reads this flag; the packs bit is included because the second button
            // depends on both.
            long secondSectionFlags = flags & 0x18cL;
            if (secondSectionFlags != 0L) {
                ObservableBoolean observable = journeyJourneyViewModel != null ? journeyJourneyViewModel.getShowStages() : null;
                updateRegistration(2, observable);
                secondSectionVisible = observable != null ? observable.get() : false;
                if (secondSectionFlags != 0L) {
                    // Bit 14 records that the second section is shown and bit 13 that it is
                    // hidden; only bit 14 allows the showPacks read below.
                    flags |= secondSectionVisible ? 16384L : 8192L;
                }
            } else {
                secondSectionVisible = false;
            }
            long firstSectionFlags = flags & 0x198L;
            if (firstSectionFlags != 0L) {
                ObservableBoolean observable = journeyJourneyViewModel != null ? journeyJourneyViewModel.getShowDiscover() : null;
                updateRegistration(4, observable);
                firstSectionVisible = observable != null ? observable.get() : false;
                if (firstSectionFlags != 0L) {
                    // In the same way, bit 10 marks the first section shown and bit 9 marks it
                    // hidden.
                    flags |= firstSectionVisible ? 1024L : 512L;
                }
            } else {
                firstSectionVisible = false;
            }
            long thirdSectionFlags = flags & 0x1a8L;
            if (thirdSectionFlags != 0L) {
                ObservableBoolean observable = journeyJourneyViewModel != null ? journeyJourneyViewModel.getShowLibrary() : null;
                updateRegistration(5, observable);
                thirdSectionShown = observable != null ? observable.get() : false;
                if (thirdSectionFlags != 0L) {
                    // Bit 12 marks the third section shown and bit 11 marks it hidden.
                    flags |= thirdSectionShown ? 4096L : 2048L;
                }
            } else {
                thirdSectionShown = false;
            }
            // Registration slot 6 and bit 6 drive the titleOne and listTwo pair, separately from
            // slot 5, which drives the third button.
            if ((flags & 0x1c0L) != 0L) {
                ObservableBoolean observable = journeyJourneyViewModel != null ? journeyJourneyViewModel.getShowLibrary() : null;
                updateRegistration(6, observable);
                thirdSectionVisible = observable != null ? observable.get() : false;
            } else {
                thirdSectionVisible = false;
            }
            // Without a view model the listener stays null, so the buttons' listeners are cleared
            // below rather than left pointing at an old model.
            if ((flags & 0x180L) != 0L && journeyJourneyViewModel != null) {
                journeyClickListener = this.clickListener;
                if (journeyClickListener == null) {
                    journeyClickListener = new JourneyClickListener();
                    this.clickListener = journeyClickListener;
                }
                journeyClickListener.viewModel = journeyJourneyViewModel;
            } else {
                journeyClickListener = null;
            }
        } else {
            journeyClickListener = null;
            loading = false;
            contentVisible = false;
            secondSectionVisible = false;
            thirdSectionVisible = false;
            firstSectionVisible = false;
            thirdSectionShown = false;
        }
        boolean buttonsVisible;
        // 0x5400 is bits 10, 12 and 14, the shown markers set above, so showPacks is read only
        // when at least one section is shown in this pass. Example: showDiscover true sets bit 10,
        // and showPacks false then gives buttonsVisible true.
        if ((flags & 0x5400L) != 0L) {
            ObservableBoolean observable = journeyJourneyViewModel != null ? journeyJourneyViewModel.getShowPacks() : null;
            updateRegistration(3, observable);
            buttonsVisible = !(observable != null ? observable.get() : false);
        } else {
            buttonsVisible = false;
        }
        long firstButtonFlags = flags & 0x198L;
        // A button is shown only if its section's flags were dirty, the section is shown and
        // showPacks is false; a hidden section forces false without consulting buttonsVisible.
        boolean firstButtonVisible = firstButtonFlags != 0L && firstSectionVisible ? buttonsVisible : false;
        long thirdButtonFlags = flags & 0x1a8L;
        boolean thirdButtonVisible = thirdButtonFlags != 0L && thirdSectionShown ? buttonsVisible : false;
        long secondButtonFlags = flags & 0x18cL;
        // From here on buttonsVisible holds the second button's visibility
        if (secondButtonFlags == 0L || !secondSectionVisible) {
            buttonsVisible = false;
        }
        // Set whenever the view model changes, so all three buttons share the one listener or all
        // get null together.
        if ((flags & 0x180L) != 0L) {
            this.buttonOne.setOnClickListener(journeyClickListener);
            this.buttonTwo.setOnClickListener(journeyClickListener);
            this.buttonThree.setOnClickListener(journeyClickListener);
        }
        // Each setter runs only under its own mask, so unrelated changes leave the view untouched;
        // a mask hit with a false value hides the view.
        if (firstButtonFlags != 0L) {
            BindingAdapters.setVisibility(this.buttonOne, firstButtonVisible);
        }
        if (secondButtonFlags != 0L) {
            BindingAdapters.setVisibility(this.buttonTwo, buttonsVisible);
        }
        if (thirdButtonFlags != 0L) {
            BindingAdapters.setVisibility(this.buttonThree, thirdButtonVisible);
        }
        // This pair follows registration slot 6, not the flag that decides the third button.
        if ((0x1c0L & flags) != 0L) {
            BindingAdapters.setVisibility(this.titleOne, thirdSectionVisible);
            BindingAdapters.setVisibility(this.listTwo, thirdSectionVisible);
        }
        if ((0x190L & flags) != 0L) {
            BindingAdapters.setVisibility(this.titleTwo, firstSectionVisible);
            BindingAdapters.setVisibility(this.listOne, firstSectionVisible);
        }
        // The container follows the ready flag and the progress bar the loading flag; each is set
        // on its own, so both can be visible or hidden at once.
        if ((flags & 0x182L) != 0L) {
            BindingAdapters.setVisibility(this.container, contentVisible);
        }
        if ((flags & 0x181L) != 0L) {
            BindingAdapters.setVisibility(this.progressBar, loading);
        }
        if ((flags & 0x184L) != 0L) {
            BindingAdapters.setVisibility(this.titleThree, secondSectionVisible);
            BindingAdapters.setVisibility(this.listThree, secondSectionVisible);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, leaving only the full-rebind bit, which every mask in
            // executeBindings includes.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot 0 to 6 to the dirty bit of the same number; only field id 0
        // is accepted, and returning false tells the caller no rebind is needed.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            case 4: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
            case 5: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            }
            case 6: {
                ObservableBoolean observable = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Only variable id 52 is accepted; the object is cast without a check, so a value of
        // another type throws ClassCastException.
        if (52 != variableId) {
            return false;
        }
        setViewModel((JourneyJourneyViewModel) object);
        return true;
    }

    public static FragmentJourneyJourneyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // Inflates the fragment_journey_journey layout and returns the binding DataBindingUtil
        // associates with it, typed through the generic return.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.fragment_journey_journey, root, attachToRoot);
    }
}
