/*
 * Binds an intention-summary screen's views to an IntentionSummaryViewModel. The view-model
 * setter, or a change in one of its observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads those bits and updates only the views they cover. Two
 * ObservableBoolean values control whether the progress bar and the continue button are visible.
 * Two reusable click listeners pass back and continue taps to the view model. The constructor
 * calls invalidateAll, so the first pass refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import co.talvivia.v2.quitgenius.R;

import co.talvivia.v2.quitgenius.view.intention.IntentionSummaryViewModel;
import co.talvivia.v2.quitgenius.view.intention.SaveIntentionCoroutine;



import app.ui.BindingAdapters;

public final class FragmentIntentionSummaryBinding extends IntentionSummaryBinding {
  /**
   * Maps views that have an id but no binding tag to slots in the bindings array. For example,
   * intention_text goes to index 6 and intention_date to index 7, which is where the constructor
   * reads them.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Created on the first pass that has a non-null view model and reused after that; later passes
   * only replace its viewModel field.
   */
  public SaveClickListener saveClickListener;
  public CloseClickListener closeClickListener;
  // dirty flags: 0x1 loading, 0x2 continueVisible, 0x4 view model, 0x8 invalidate all
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(co.talvivia.v2.quitgenius.R.id.view25, 5);
    sViewsWithIds.put(co.talvivia.v2.quitgenius.R.id.intention_text, 6);
    sViewsWithIds.put(co.talvivia.v2.quitgenius.R.id.intention_date, 7);
    sViewsWithIds.put(co.talvivia.v2.quitgenius.R.id.view26, 8);
    sViewsWithIds.put(co.talvivia.v2.quitgenius.R.id.imageView6, 9);
    sViewsWithIds.put(co.talvivia.v2.quitgenius.R.id.textView18, 10);
  }

  public FragmentIntentionSummaryBinding(DataBindingComponent bindingComponent, View root) {
    // Reserves eleven slots: indices 0 to 3 come from tagged views in the layout and indices 4 to
    // 10 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FragmentIntentionSummaryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (ImageButton) bindings[1],
        (TextView) bindings[7],
        (TextView) bindings[6],
        (Button) bindings[2],
        (ProgressBar) bindings[3]);
    // The layout tags used to find these views are not needed once the views are mapped, so they
    // are cleared; bindings[0] is the root LinearLayoutCompat.
    this.backButton.setTag(null);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    this.continueButton.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // Setting the invalidate-all bit here makes the first pass refresh every view, even before a
    // view model is set.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Starts as true because mDirtyFlags begins at -1, and stays true until executeBindings
      // zeroes it.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the flags instead of adding to them; 0x8 alone is enough because every mask
      // tested in executeBindings includes it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for loading and 1 for
    // continueVisible. Returning true makes ViewDataBinding request a rebind.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelLoading((ObservableBoolean)object, fieldId);
      }
      case 1: {
        return onChangeViewModelContinueVisible((ObservableBoolean)object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
    // An ObservableBoolean reports field id 0 when its value changes; any other id leaves the
    // flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelContinueVisible(ObservableBoolean viewModelContinueVisible, int fieldId) {
    // Marks bit 0x2, so the next pass rereads only the continue button's visibility, plus anything
    // already dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 52 is accepted; any other id returns false, telling the caller this layout
    // has no such variable.
    if (52 == variableId) {
      setIntentionSummaryViewModel((IntentionSummaryViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setIntentionSummaryViewModel(IntentionSummaryViewModel intentionSummaryViewModel) {
    this.mIntentionSummaryViewModel = intentionSummaryViewModel;
    synchronized(this) {
      // Bit 0x4 is part of every mask in executeBindings, so a new view model refreshes both
      // listeners and both visibilities.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(52);
    // Schedules a rebind instead of binding right away, so several changes made before the next
    // frame are handled in one pass.
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a change that arrives while views are
    // being updated sets new bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelLoadingGet = false;
    boolean viewModelContinueVisibleGet = false;
    ObservableBoolean viewModelLoading = null;
    IntentionSummaryViewModel viewModel = this.mIntentionSummaryViewModel;
    SaveClickListener viewModelSaveListener = null;
    CloseClickListener viewModelCloseListener = null;
    ObservableBoolean viewModelContinueVisible = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // Mask 0xd covers loading, view model and invalidate-all. For example, a change to loading
      // alone (0x1) enters here but skips the listener block guarded by 0xc.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          viewModelLoading = viewModel.getLoading();
        }
        // Registering in slot 0 sends this observable's change events to onFieldChange; passing
        // null when there is no view model drops the earlier registration.
        updateRegistration(0, viewModelLoading);

        if (viewModelLoading != null) {
          viewModelLoadingGet = viewModelLoading.get();
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {
        // With a null view model both listeners stay null, so the setOnClickListener calls below
        // clear any earlier click handling.
        if (viewModel != null) {
          if (this.saveClickListener == null) {
            this.saveClickListener = new SaveClickListener();
          }
          viewModelSaveListener = this.saveClickListener;
          viewModelSaveListener.viewModel = viewModel;
          if (this.closeClickListener == null) {
            this.closeClickListener = new CloseClickListener();
          }
          viewModelCloseListener = this.closeClickListener;
          viewModelCloseListener.viewModel = viewModel;
        }
      }
      // Mask 0xe covers continueVisible, view model and invalidate-all, so a change to loading
      // alone does not reread this value.
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          viewModelContinueVisible = viewModel.getContinueVisible();
        }
        updateRegistration(1, viewModelContinueVisible);

        if (viewModelContinueVisible != null) {
          viewModelContinueVisibleGet = viewModelContinueVisible.get();
        }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.backButton.setOnClickListener(viewModelCloseListener);
      this.continueButton.setOnClickListener(viewModelSaveListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // If the view model or its observable is missing, false is passed.
      BindingAdapters.setVisibility(this.continueButton, viewModelContinueVisibleGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdapters.setVisibility(this.progressBar, viewModelLoadingGet);
    }
  }

  // Listener Stub Implementations
  public static final class CloseClickListener implements View.OnClickListener {
    /**
     * executeBindings sets this field before the listener is attached to a button.
     */
    public IntentionSummaryViewModel viewModel;

    @Override
    public final void onClick(View view) {
      viewModel.doClose(view);
    }
  }

  public static final class SaveClickListener implements View.OnClickListener {
    public IntentionSummaryViewModel viewModel;

    @Override
    public final void onClick(View view) {
      // The field is read once, so the coroutine gets the view model bound at the moment of the
      // click. viewModelScope ties the job to that view model, so clearing the view model cancels
      // it, and onClick returns without waiting.
      IntentionSummaryViewModel viewModel = this.viewModel;
      // starts the save coroutine in the view model's scope
      kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveIntentionCoroutine(viewModel, null));
    }
  }
}
