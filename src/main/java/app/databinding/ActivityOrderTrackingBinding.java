/*
 * Binds the order tracking layout to an OrderTrackingViewModel. An ObservableBoolean loading flag
 * drives the progress bar's visibility, a ready flag drives the shipment list, status text and
 * empty-history text together, and an ObservableInt supplies the status text resource. Observer
 * callbacks and setViewModel only raise bits in dirtyFlags: 0x1 loading, 0x2 ready, 0x4 status
 * text, 0x8 model and 0x10 full invalidation. executeBindings then applies just the affected
 * views, and the back button gets a reusable listener that hands the click to the model's doClose.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.medication.nrt.OrderTrackingViewModel;

public final class ActivityOrderTrackingBinding extends OrderTrackingBinding {
  /**
   * Slots 6 and 7 let mapBindings keep two id-only views that have no expressions.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Reused across binds; only its value field is repointed when a new model arrives.
   */
  public BackClickListener backClickListener;

  public long dirtyFlags = -1L;

  /**
   * Taken from slot 5 and shown or hidden according to the loading flag.
   */
  public final ProgressBar progressBar;

  static {
    VIEW_IDS.put(R.id.imageView57, 6);
    VIEW_IDS.put(R.id.textView146, 7);
  }

  public ActivityOrderTrackingBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root at 0, the bound views at 1 to 5, and the id-mapped views at 6 and 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }
  private ActivityOrderTrackingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ImageButton) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]
        );
    this.backButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar = (ProgressBar) bindings[5];
    this.progressBar.setTag(null);
    this.shipmentList.setTag(null);
    this.statusText.setTag(null);
    this.historyEmptyText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 alone matches each of the masks 0x18, 0x19, 0x1a and 0x1c, which forces a full
        // first bind.
        dirtyFlags = 0x10L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 52 is handled; any other variable id returns false.
    if (52 == variableId) {
      setViewModel((OrderTrackingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable OrderTrackingViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x8 sits in all four masks, so swapping the model re-reads every observable and re-wires
      // the back button.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots line up with the updateRegistration calls: 0 getLoading, 1 getReady, 2 getStatusText.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingCardsVisible((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelCardsVisible((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelStatusText((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingCardsVisible(ObservableBoolean viewModelLoadingCardsVisible, int fieldId) {
    // Field id 0 is the whole-value change an ObservableBoolean or ObservableInt sends on set; the
    // other handlers follow the same rule.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCardsVisible(ObservableBoolean viewModelCardsVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStatusText(ObservableInt viewModelStatusText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and reset under the lock, so flag changes that arrive meanwhile land in the
      // following pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    OrderTrackingViewModel viewModel = mViewModel;
    boolean viewModelCardsVisibleGet;
    BackClickListener viewModelCloseClick;
    int viewModelStatusTextInt;
    boolean viewModelLoadingCardsVisibleGet;

    // If no bit from 0x1f is set, the defaults below apply and every later check also fails, so no
    // view changes.
    if ((dirtyFlags & 0x1fL) != 0L) {
        // Example: a loading change yields 0x1; 0x1 & 0x19 is non-zero while 0x1 & 0x1a, 0x1c and
        // 0x18 are zero, so only the progress bar is updated.
        if ((dirtyFlags & 0x19L) != 0L) {
            ObservableBoolean viewModelLoadingCardsVisible;
            if (viewModel != null) {
                viewModelLoadingCardsVisible = viewModel.getLoading();
            } else {
                viewModelLoadingCardsVisible = null;
            }
            // A null model detaches slot 0 from the earlier model's flag, and the missing value
            // then reads as false.
            updateRegistration(0, viewModelLoadingCardsVisible);
            if (viewModelLoadingCardsVisible != null) {
                viewModelLoadingCardsVisibleGet = viewModelLoadingCardsVisible.get();
            } else {
                viewModelLoadingCardsVisibleGet = false;
            }
        } else {
            viewModelLoadingCardsVisibleGet = false;
        }

        if ((dirtyFlags & 0x1aL) != 0L) {
            ObservableBoolean viewModelCardsVisible;
            if (viewModel != null) {
                viewModelCardsVisible = viewModel.getReady();
            } else {
                viewModelCardsVisible = null;
            }
            updateRegistration(1, viewModelCardsVisible);
            if (viewModelCardsVisible != null) {
                viewModelCardsVisibleGet = viewModelCardsVisible.get();
            } else {
                viewModelCardsVisibleGet = false;
            }
        } else {
            viewModelCardsVisibleGet = false;
        }

        if ((dirtyFlags & 0x1cL) != 0L) {
            ObservableInt viewModelStatusText;
            if (viewModel != null) {
                viewModelStatusText = viewModel.getStatusText();
            } else {
                viewModelStatusText = null;
            }
            updateRegistration(2, viewModelStatusText);
            if (viewModelStatusText != null) {
                viewModelStatusTextInt = viewModelStatusText.get();
            } else {
                viewModelStatusTextInt = 0;
            }
        } else {
            viewModelStatusTextInt = 0;
        }

        // The listener is built only on a model change or full change, and stays null without a
        // model.
        if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
            viewModelCloseClick = backClickListener;
            if (viewModelCloseClick == null) {
                viewModelCloseClick = new BackClickListener();
                backClickListener = viewModelCloseClick;
            }
            viewModelCloseClick.value = viewModel;
        } else {
            viewModelCloseClick = null;
        }
    } else {
        viewModelCloseClick = null;
        viewModelStatusTextInt = 0;
        viewModelCardsVisibleGet = false;
        viewModelLoadingCardsVisibleGet = false;
    }

    if ((dirtyFlags & 0x18L) != 0L) {
        this.backButton.setOnClickListener(viewModelCloseClick);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
        BindingAdapters.setVisibility(this.progressBar, viewModelLoadingCardsVisibleGet);
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
        // All three views receive the same ready value, so they are shown or hidden together.
        BindingAdapters.setVisibility(this.shipmentList, viewModelCardsVisibleGet);
        BindingAdapters.setVisibility(this.statusText, viewModelCardsVisibleGet);
        BindingAdapters.setVisibility(this.historyEmptyText, viewModelCardsVisibleGet);
    }
    if ((dirtyFlags & 0x1cL) != 0L) {
        // setText(int) reads the value as a string resource id.
        this.statusText.setText(viewModelStatusTextInt);
    }
  }

  public static final class BackClickListener implements View.OnClickListener {
    public OrderTrackingViewModel value;

    @Override
    public final void onClick(View arg0) {
        this.value.doClose(arg0);
    }
  }
}
