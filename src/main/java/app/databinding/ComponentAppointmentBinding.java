/*
 * Binds an appointment card made of a ConstraintLayout container, a title text view, a progress
 * bar and an included item_appointment layout held as a RoundedActionBinding. setVariable stores
 * the card view model and marks bit 0x20. executeBindings re-reads the model's loading and ready
 * ObservableBooleans and keeps observers on them. It shows the progress bar from loading and
 * passes the ready value to the included binding's setLoading. Changes to those fields arrive
 * through onFieldChange, set their bit and cause another pass, which ends by running the included
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.talvivia.v2.quitgenius.R;

import appointment3.AppointmentItemFactory;
import app.mvvm.BaseViewModel2;
import app.ui.BindingAdapters;

public final class ComponentAppointmentBinding extends CardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside the root at slot 0 and becomes slot 3; mapBindings is sized 4 to
    // cover slots 0 to 3.
    sIncludes.setIncludes(0, 
      new String[] {"item_appointment"},
      new int[] {3},
      new int[] {co.talvivia.v2.quitgenius.R.layout.item_appointment});
  }

  /**
   * Nested binding for the include. It is registered as a child, so its rebinds are routed through
   * this binding.
   */
  public final RoundedActionBinding mboundView3;

  /**
   * Holds slot 2, the progress bar whose visibility follows loading.
   */
  public final ProgressBar mboundView1;

  public long mDirtyFlags = -1L;

  public ComponentAppointmentBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private ComponentAppointmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
    this.mboundView3 = (RoundedActionBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    this.mboundView1 = (ProgressBar) bindings[2];
    this.mboundView1.setTag(null);
    this.container.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 64 is 0x40, the full-refresh bit, which every mask in executeBindings contains.
        mDirtyFlags = 64;
    }
    // The included binding is invalidated separately, because its flags are its own.
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Id 52 stores the view model directly. The value is cast to AppointmentItemFactory, so any
      // other type passed under this id throws ClassCastException.
      if (52 == variableId) {
        this.cardViewModel = (AppointmentItemFactory) variable;
        synchronized(this) {
          // Only the model bit is set. Because 0x62 and 0x70 both contain 0x20, loading and the
          // ready flag are re-read on the next pass.
          mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 to 4 map in order to the bits 0x1, 0x2, 0x4, 0x8 and 0x10.
    switch (localFieldId) {
      case 0 :
        return onChangeCardViewModelGroupSelected((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeCardViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeCardViewModelAction((androidx.databinding.ObservableField) object, fieldId);
      case 3 :
        return onChangeCardViewModelTitle((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeCardViewModelPageReady((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCardViewModelGroupSelected(
      ObservableBoolean CardViewModelGroupSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCardViewModelLoading(ObservableBoolean CardViewModelLoading,
      int fieldId) {
    // fieldId 0 is the whole-value change that an ObservableBoolean fires on set; any other id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCardViewModelAction(
      ObservableField CardViewModelAction, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCardViewModelTitle(ObservableInt CardViewModelTitle,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCardViewModelPageReady(ObservableBoolean CardViewModelPageReady,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are copied and cleared under the lock, so a change during the pass schedules
        // another pass.
        mDirtyFlags = 0;
    }
    boolean cardViewModelLoadingGet = false;
    boolean cardViewModelPageReadyGet = false;
    androidx.databinding.ObservableBoolean cardViewModelPageReady = null;
    // Read once as BaseViewModel2, which supplies getLoading and getReady.
    BaseViewModel2 cardViewModel = this.cardViewModel;
    androidx.databinding.ObservableBoolean cardViewModelLoading = null;

    if ((dirtyFlags & 0x7fL) != 0) {
      if ((dirtyFlags & 0x61L) != 0) {

        updateRegistration(0, (Observable) null);
      }
      // Example: after setVariable the flags are 0x20, and 0x20 & 0x62 is non-zero. Loading is
      // therefore fetched, observed under id 1 and read, and it defaults to false when the model
      // or the field is null.
      if ((dirtyFlags & 0x62L) != 0) {

          if (cardViewModel != null) {
            // read cardViewModel.loading
            cardViewModelLoading = cardViewModel.getLoading();
          }
        updateRegistration(1, cardViewModelLoading);


        if (cardViewModelLoading != null) {
          // read cardViewModel.loading.get()
          cardViewModelLoadingGet = cardViewModelLoading.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        updateRegistration(2, (Observable) null);
      }
      if ((dirtyFlags & 0x68L) != 0) {

        updateRegistration(3, (Observable) null);
      }
      // The ready flag comes from getReady and is observed under id 4; with no model it reads
      // false.
      if ((dirtyFlags & 0x70L) != 0) {

          if (cardViewModel != null) {
            // read cardViewModel.pageReady
            cardViewModelPageReady = cardViewModel.getReady();
          }
        updateRegistration(4, cardViewModelPageReady);


        if (cardViewModelPageReady != null) {
          // read cardViewModel.pageReady.get()
          cardViewModelPageReadyGet = cardViewModelPageReady.get();
        }
      }
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // The ready value is handed to the include as its loading flag.
      this.mboundView3.setLoading(cardViewModelPageReadyGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      this.mboundView3.setViewModel(null);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // The progress bar's visibility follows loading through the shared
      // BindingAdapters.setVisibility.
      BindingAdapters.setVisibility(this.mboundView1, cardViewModelLoadingGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      BindingAdapters.setVisibility(this.container, false);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      this.titleText.setText((CharSequence) null);
    }
    // The included binding runs after this binding's values are set, within the same pass.
    executeBindingsOn(mboundView3);
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): cardViewModel.groupSelected
      flag 1 (0x2L): cardViewModel.loading
      flag 2 (0x4L): cardViewModel.action
      flag 3 (0x8L): cardViewModel.title
      flag 4 (0x10L): cardViewModel.pageReady
      flag 5 (0x20L): cardViewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
