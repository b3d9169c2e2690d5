/*
 * Binds a streak-stage screen to a StreakStageViewModel. Setting the view model or changing one of
 * its observables marks bits in mDirtyFlags and requests a rebind. executeBindings then refreshes
 * only the affected views. The loading ObservableBoolean controls whether the progress bar is
 * visible. The ObservableInt returned by getImage supplies the stage icon's image resource, and
 * one reusable listener sends back-button taps to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import co.talvivia.v2.quitgenius.R;
import androidx.recyclerview.widget.RecyclerView;

import co.talvivia.v2.quitgenius.view.insights.streakstage.StreakStageViewModel;


import app.ui.BindingAdapters;

public final class FragmentStreakStageBinding extends StreakStageBinding {
  /**
   * Maps views that have an id but no binding tag to slots in the bindings array; the recyclerView
   * id lands at index 5, which the constructor reads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Created on the first pass that has a non-null view model and reused after that, with only its
   * viewModel field replaced.
   */
  public CloseClickListener closeClickListener;
  // dirty flags: 0x1 loading, 0x2 stageIcon, 0x4 view model, 0x8 invalidate all
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(co.talvivia.v2.quitgenius.R.id.recyclerView, 5);
  }

  public FragmentStreakStageBinding(DataBindingComponent bindingComponent, View root) {
    // Reserves six slots: tagged views fill indices 0 to 3 and sViewsWithIds fills indices 4 and
    // 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentStreakStageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (ImageButton) bindings[2],
        (ProgressBar) bindings[1],
        (RecyclerView) bindings[5],
        (ImageView) bindings[3]);
    // The binding tags that located these views are cleared once the views are mapped; bindings[0]
    // is the root ConstraintLayout.
    this.backButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.stageIcon.setTag(null);
    setRootTag(root);
    // Starting with the invalidate-all bit set makes the first pass refresh every view.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the flags instead of adding to them; every mask in executeBindings includes 0x8,
      // so one bit is enough.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the loading observable and slot 1 is the stage icon, matching the
    // updateRegistration calls in executeBindings.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelLoading((ObservableBoolean)object, fieldId);
      }
      case 1: {
        return onChangeViewModelStageIcon((ObservableInt)object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelStageIcon(ObservableInt viewModelStageIcon, int fieldId) {
    // An ObservableInt reports field id 0 when its value changes; bit 0x2 makes the next pass
    // reread only the icon.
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
    // Any variable id other than 52 returns false.
    if (52 == variableId) {
      setStreakStageViewModel((StreakStageViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setStreakStageViewModel(StreakStageViewModel streakStageViewModel) {
    this.mStreakStageViewModel = streakStageViewModel;
    synchronized(this) {
      // Bit 0x4 is part of every mask, so a new view model refreshes the listener, the progress
      // bar and the icon.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and zeroed under the lock, so changes that arrive mid-pass are
    // kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelStageIconGet = 0;
    ObservableBoolean viewModelLoading = null;
    boolean viewModelLoadingGet = false;
    StreakStageViewModel viewModel = this.mStreakStageViewModel;
    CloseClickListener viewModelCloseListener = null;
    ObservableInt viewModelStageIcon = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // Mask 0xd covers loading, view model and invalidate-all; an icon change alone (0x2) skips
      // this block.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          viewModelLoading = viewModel.getLoading();
        }
        // Passing null here removes the earlier registration when the view model is gone.
        updateRegistration(0, viewModelLoading);

        if (viewModelLoading != null) {
          viewModelLoadingGet = viewModelLoading.get();
        }
      }
      if ((dirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
          if (this.closeClickListener == null) {
            this.closeClickListener = new CloseClickListener();
          }
          viewModelCloseListener = this.closeClickListener;
          viewModelCloseListener.viewModel = viewModel;
        }
      }
      // Mask 0xe covers the icon, view model and invalidate-all.
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          viewModelStageIcon = viewModel.getImage();
        }
        updateRegistration(1, viewModelStageIcon);

        if (viewModelStageIcon != null) {
          viewModelStageIconGet = viewModelStageIcon.get();
        }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.backButton.setOnClickListener(viewModelCloseListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdapters.setVisibility(this.progressBar, viewModelLoadingGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // If the view model or its observable is missing, resource id 0 is passed.
      this.stageIcon.setImageResource(viewModelStageIconGet);
    }
  }

  // Listener Stub Implementations
  public static final class CloseClickListener implements View.OnClickListener {
    public StreakStageViewModel viewModel;

    @Override
    public final void onClick(View view) {
      viewModel.doClose(view);
    }
  }
}
