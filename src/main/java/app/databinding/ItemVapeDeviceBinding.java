/*
 * Binds one vape-device row to a VapeDeviceViewModel.DeviceItem: the device name goes into the
 * title, and the item's selected ObservableBoolean checks the radio button. Tapping the row or the
 * radio button sends the item to its parent's selectDevice. The item setter and the selected
 * observable mark bits in mDirtyFlags and request a rebind. executeBindings reapplies only what
 * changed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.talvivia.v2.quitgenius.modelview.onboarding.VapeDeviceViewModel;

public final class ItemVapeDeviceBinding extends VapeDeviceBinding {
  /**
   * Created on the first pass that has a non-null item and reused after that, with only its item
   * field replaced.
   */
  public SelectClickListener selectClickListener;
  // dirty flags: 0x1 selected, 0x2 item, 0x4 invalidate all
  public long mDirtyFlags = -1L;
  /**
   * The row's root layout is kept here, rather than in the parent binding, so it can receive the
   * same click listener as the radio button.
   */
  public final ConstraintLayout rootLayout;

  public ItemVapeDeviceBinding(DataBindingComponent bindingComponent, View root) {
    // Three tagged views fill the bindings array: the root at index 0, the title at 1 and the
    // radio button at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemVapeDeviceBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (TextView) bindings[1],
        (AppCompatRadioButton) bindings[2]);
    this.titleText.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.radioButton.setTag(null);
    setRootTag(root);
    // Starting with the invalidate-all bit set makes the first pass bind the name, the listeners
    // and the checked state.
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
      // Replaces the flags instead of adding to them; 0x4 is part of both masks used in
      // executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the selected observable registered in executeBindings; any other slot is ignored.
    switch (localFieldId) {
      case 0: {
        return onChangeSelectedOptionSelected((ObservableBoolean)object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeSelectedOptionSelected(ObservableBoolean selectedOptionSelected, int fieldId) {
    // Field id 0 means the selected value changed; bit 0x1 makes the next pass update only the
    // radio button.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
      setSelectedOption((VapeDeviceViewModel.DeviceItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSelectedOption(VapeDeviceViewModel.DeviceItem selectedOption) {
    this.mSelectedOption = selectedOption;
    synchronized(this) {
      // Bit 0x2 makes the next pass rebind the name, the listeners and the checked state.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and zeroed under the lock, so changes made mid-pass are kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selectedOptionSelectedGet = false;
    SelectClickListener selectedOptionSelectListener = null;
    ObservableBoolean selectedOptionSelected = null;
    VapeDeviceViewModel.DeviceItem viewModel = this.mSelectedOption;
    String viewModelName = null;

    if ((dirtyFlags & 0x7L) != 0) {
      // The name and listener are refreshed only on item or invalidate-all bits (mask 0x6); a
      // selection-only change (0x1) leaves them alone.
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          viewModelName = viewModel.getName();
          if (this.selectClickListener == null) {
            this.selectClickListener = new SelectClickListener();
          }
          selectedOptionSelectListener = this.selectClickListener;
          selectedOptionSelectListener.item = viewModel;
        }
      }
      // The selected observable is read on every pass, so its registration follows the current
      // item.
      if (viewModel != null) {
        selectedOptionSelected = viewModel.getSelected();
      }
      // Passing null drops the earlier registration when there is no item.
      updateRegistration(0, selectedOptionSelected);

      if (selectedOptionSelected != null) {
        selectedOptionSelectedGet = selectedOptionSelected.get();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelName);
      this.rootLayout.setOnClickListener(selectedOptionSelectListener);
      // Both views share one listener instance, so tapping anywhere on the row behaves like
      // tapping the radio button. With no item, both listeners are cleared.
      this.radioButton.setOnClickListener(selectedOptionSelectListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With no item or observable, the radio button is unchecked.
      CompoundButtonBindingAdapter.setChecked(this.radioButton, selectedOptionSelectedGet);
    }
  }

  // Listener Stub Implementations
  public static final class SelectClickListener implements View.OnClickListener {
    public VapeDeviceViewModel.DeviceItem item;

    @Override
    public final void onClick(View view) {
      // The item is read once, and its current selected value is sent along with it, so the parent
      // learns the state before the tap is handled.
      VapeDeviceViewModel.DeviceItem item = this.item;
      item.getParent().selectDevice(item, item.getSelected().get());
    }
  }

    public static ItemVapeDeviceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // Inflates item_vape_device through DataBindingUtil, which returns this binding class for
        // that layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.item_vape_device, root, attachToRoot);
    }
}
