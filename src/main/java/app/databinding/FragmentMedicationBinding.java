/*
 * Binds a medication screen's loading and ready states to a progress bar and a scroll view.
 * setModel and the two observable callbacks OR bits into dirtyFlags and request a rebind.
 * executeBindings clears the flags under the lock, re-reads only the states whose masks are hit,
 * re-registers their observers and then sets each view's visibility.
 */
package app.databinding;

import co.talvivia.v2.quitgenius.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mvvm.BaseViewModel2;
import app.ui.BindingAdapters;

public final class FragmentMedicationBinding extends MedicationBinding {
  public static final SparseIntArray viewIdIndexes =
      new SparseIntArray();

  static {
    // titleTextView and recyclerView fill slots 3 and 4 of the five-slot mapping array; slot 4 is
    // also passed to the base as the RecyclerView.
    viewIdIndexes.put(co.talvivia.v2.quitgenius.R.id.titleTextView, 3);
    viewIdIndexes.put(co.talvivia.v2.quitgenius.R.id.recyclerView, 4);
  }

  public long dirtyFlags = -1;
  public FragmentMedicationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
  }
  private FragmentMedicationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    ((androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]).setTag(null);
    this.scrollView.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of both view masks, so one full pass refreshes the scroll view and the
        // progress bar.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 52 is accepted; it is cast to MedicationViewModel and routed to setModel, and any
    // other id returns false.
    if (52 == variableId) {
      setModel((co.talvivia.v2.quitgenius.modelview.medication.alcohol.MedicationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(@Nullable co.talvivia.v2.quitgenius.modelview.medication.alcohol.MedicationViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x4 is in both masks, 0xd and 0xe, so a new model re-reads loading and ready and moves
      // both observer registrations to it.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeModelReady((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Acts only on BR._all, the id a whole-value change of an ObservableBoolean reports; any other
   * field id sets nothing and returns false.
   */
  private boolean onChangeModelLoading(androidx.databinding.ObservableBoolean ModelLoading, int fieldId) {
    if (fieldId == co.talvivia.v2.quitgenius.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelReady(androidx.databinding.ObservableBoolean ModelReady, int fieldId) {
    if (fieldId == co.talvivia.v2.quitgenius.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BaseViewModel2 model = mModel;
    // Defaults to false, so with no model or no ready field the scroll view is hidden.
    boolean modelReadyGet = false;
    boolean modelLoadingGet;

    if ((dirtyFlags & 0xfL) != 0) {
        androidx.databinding.ObservableBoolean modelReady = null;
        // 0xd is loading (0x1), model (0x4) or full bind (0x8). Example: a loading change alone
        // gives 0x1, which hits 0xd but not 0xe, so only the progress bar is updated.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.ObservableBoolean modelLoading;
            if (model != null) {
                // read model.loading
                modelLoading = model.getLoading();
            } else {
                modelLoading = null;
            }
            updateRegistration(0, modelLoading);
            // read model.loading.get()
            modelLoadingGet = (modelLoading != null) ? modelLoading.get() : false;
        } else {
            modelLoadingGet = false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (model != null) {
                // read model.ready
                modelReady = model.getReady();
            }
            // Registering null drops any earlier observer on slot 1 once the model is gone.
            updateRegistration(1, modelReady);
            if (modelReady != null) {
                // read model.ready.get()
                modelReadyGet = modelReady.get();
            }
        }
    } else {
        modelLoadingGet = false;
    }
    if ((dirtyFlags & 0xeL) != 0) {
        BindingAdapters.setVisibility(this.scrollView, modelReadyGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        BindingAdapters.setVisibility(this.progressBar, modelLoadingGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): model.loading
      flag 1 (0x2L): model.ready
      flag 2 (0x4L): model
      flag 3 (0x8L): null
    flag mapping end*/
}
