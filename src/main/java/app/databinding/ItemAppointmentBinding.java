/*
 * Binds an appointment list item to an AppointmentItem and a loading flag. Two setters and four
 * observables (highlighted, dateText, statusText, colorRes) set bits in mDirtyFlags.
 * executeBindings snapshots those bits and refreshes only the views whose inputs changed,
 * re-registering each observable so that its later changes return through onFieldChange. The card
 * is tinted from colorRes when a view model exists and made transparent otherwise, and two
 * reusable listeners turn button clicks into Detail and Join events. inflate builds the item from
 * its layout through DataBindingUtil.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;
import appointment3.AppointmentItem;

import co.talvivia.v2.quitgenius.R;

public final class ItemAppointmentBinding extends RoundedActionBinding {
  /**
   * Only the image and the barrier are found by id. Slots 0 to 4 come from binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Holds a FirstClickListener, which emits Detail and is set on actionButton.
   */
  public FirstClickListener mViewModelSecondViewViewOnClickListener;

  /**
   * Holds a SecondClickListener, which emits Join and is set on actionButton2.
   */
  public SecondClickListener mViewModelFirstViewViewOnClickListener;

  /**
   * Bits: 0x1 highlighted, 0x2 dateText, 0x4 statusText, 0x8 colorRes, 0x10 loading, 0x20 view
   * model, 0x40 full refresh. 0x80 and 0x100 are set only inside executeBindings, to choose the
   * tint branch.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.imageView5, 5);
    sViewsWithIds.put(R.id.barrier, 6);
  }

  public ItemAppointmentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ItemAppointmentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[3], (Button) bindings[4],
        (RoundedConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
    Barrier barrier = (Barrier) bindings[6];
    ImageView imageView5 = (ImageView) bindings[5];
    this.actionButton.setTag(null);
    this.actionButton2.setTag(null);
    this.card.setTag(null);
    this.actionDescription.setTag(null);
    this.actionTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copying fields into locals keeps each value fixed for the whole pass, even if a setter runs
    // meanwhile.
    boolean loading = this.loading;
    String withTextViewAndroidStringAppointmentWithStatusText = null;
    int backgroundTintColor = 0;
    SecondClickListener viewModelFirstViewViewOnClickListener = null;
    String viewModelDateTextString = null;
    FirstClickListener viewModelSecondViewViewOnClickListener = null;
    AppointmentItem viewModel = this.viewModel;
    int viewModelColorRes = 0;
    boolean viewModelShouldBeVisible = false;
    int viewModelColorResAndroidViewViewGetContextGetResourcesGetColorViewModelColorRes = 0;
    String viewModelStatusTextString = null;
    boolean viewModelHighlighted = false;

    // 0x60 means a new view model or a full refresh. When the view model is null the listener
    // locals stay null, so both buttons lose their listeners below.
    if ((dirtyFlags & 0x60L) != 0) {
      if(viewModel != null) {
        // read viewModel::emitEvent
        viewModelSecondViewViewOnClickListener = (mViewModelSecondViewViewOnClickListener == null) ? (mViewModelSecondViewViewOnClickListener = new FirstClickListener()) : mViewModelSecondViewViewOnClickListener;
        viewModelSecondViewViewOnClickListener.value = viewModel;
        viewModelFirstViewViewOnClickListener = (mViewModelFirstViewViewOnClickListener == null) ? (mViewModelFirstViewViewOnClickListener = new SecondClickListener()) : mViewModelFirstViewViewOnClickListener;
        viewModelFirstViewViewOnClickListener.value = viewModel;
      }
    }


    // 0x6f covers every input of the tint, the highlight and the two texts. Loading (0x10) is
    // handled on its own.
    if ((dirtyFlags & 0x6fl) != 0) {
      // 0x68 means colorRes, the view model or a full refresh changed the tint. For example, a
      // non-null view model adds 0x100 so colorRes is read below, while a null one adds 0x80 and
      // the tint falls back to transparent.
      if((dirtyFlags & 0x68l) != 0) {
        // read viewModel != null
      viewModelShouldBeVisible = (viewModel) != (null);
        if((dirtyFlags & 0x68l) != 0) {
          if(viewModelShouldBeVisible) {
                dirtyFlags |= 0x100l;
          }
          else {
                dirtyFlags |= 0x80l;
          }
        }
      }


      if((dirtyFlags & 0x61l) != 0) {
        // Registering under local id 0 means a later change to highlighted reaches onFieldChange
        // as case 0.
        ObservableBoolean viewModelHighlightedField = viewModel != null ? viewModel.getHighlighted() : null;
        updateRegistration(0, viewModelHighlightedField);
        if(viewModelHighlightedField != null) {
          // read viewModel.highlighted
        viewModelHighlighted = viewModelHighlightedField.get();
        }
      }
      if((dirtyFlags & 0x62l) != 0) {
        ObservableField<String> viewModelDateText = viewModel != null ? viewModel.getDateText() : null;
        updateRegistration(1, viewModelDateText);
        if(viewModelDateText != null) {
          // read viewModel.dateText
        viewModelDateTextString = viewModelDateText.get();
        }
      }
      // The title is the appointment_with string formatted with the status text, so it is rebuilt
      // when statusText or the view model changes.
      if((dirtyFlags & 0x64l) != 0) {
        ObservableField<String> viewModelStatusText = viewModel != null ? viewModel.getStatusText() : null;
        updateRegistration(2, viewModelStatusText);
        if(viewModelStatusText != null) {
          // read viewModel.statusText
        viewModelStatusTextString = viewModelStatusText.get();
        }


        // read android.view.View.getResources().getString(R.string.appointment_with, viewModel.statusText.get())
        withTextViewAndroidStringAppointmentWithStatusText = actionTitle.getResources().getString(R.string.appointment_with, viewModelStatusTextString);
      }
    }
    // Reached only with a non-null view model and a 0x68 bit set. It registers colorRes under id 3
    // and turns its resource id into a colour int.
    if((dirtyFlags & 0x100l) != 0) {
      ObservableInt viewModelColorResField = viewModel != null ? viewModel.getColorRes() : null;
      updateRegistration(3, viewModelColorResField);
      if(viewModelColorResField != null) {
        // read viewModel.colorRes
      viewModelColorRes = viewModelColorResField.get();
      }


      // read android.view.View.getContext().getResources().getColor(viewModel.colorRes.get())
      viewModelColorResAndroidViewViewGetContextGetResourcesGetColorViewModelColorRes = getRoot().getContext().getResources().getColor(viewModelColorRes);
    }
    if ((dirtyFlags & 0x68l) != 0) {
      // a missing view model tints the layout transparent
      backgroundTintColor = viewModelShouldBeVisible ? viewModelColorResAndroidViewViewGetContextGetResourcesGetColorViewModelColorRes : getRoot().getContext().getResources().getColor(android.R.color.transparent);
    }

    // actionButton2's visibility follows highlighted, which stays false when the view model or its
    // observable is null.
    if ((dirtyFlags & 0x61l) != 0) {
      BindingAdapters.setVisibility(this.actionButton2, viewModelHighlighted);
    }
    // 0x50 means loading changed or a full refresh. The card's visibility follows loading.
    if ((dirtyFlags & 0x50l) != 0) {
      BindingAdapters.setVisibility(this.card, loading);
    }
    if ((dirtyFlags & 0x60l) != 0) {
      // actionButton (always shown) opens the details; actionButton2, shown only while the call is
      // near (highlighted), joins it.
      this.actionButton.setOnClickListener(viewModelSecondViewViewOnClickListener);
      this.actionButton2.setOnClickListener(viewModelFirstViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x62l) != 0) {
      TextViewBindingAdapter.setText(this.actionDescription, viewModelDateTextString);
    }
    if ((dirtyFlags & 0x64l) != 0) {
      TextViewBindingAdapter.setText(this.actionTitle, withTextViewAndroidStringAppointmentWithStatusText);
    }
    // Uses the colour resolved earlier in the same pass.
    if ((dirtyFlags & 0x68l) != 0) {
      BindingAdapters.setBackgroundTint(this.card, backgroundTintColor);
    }
  }

  @Override
  public final void setLoading(boolean loading) {
    // The value is stored before the flag is set, so the next executeBindings reads it.
    this.loading = loading;
    synchronized(this) {
      mDirtyFlags |= 0x10l;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable AppointmentItem ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20l;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Replaces all pending bits with 0x40. Every mask tested directly on the snapshot in
          // executeBindings includes 0x40.
          mDirtyFlags = 0x40l;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration: 0 highlighted, 1 dateText, 2 statusText,
    // 3 colorRes. Returning true marks the change as one that needs a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHighlighted((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelDateText((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelStatusText((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelColorRes((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHighlighted(ObservableBoolean ViewModelHighlighted, int fieldId) {
    // fieldId 0 means the observable's whole value changed. Any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDateText(ObservableField<String> ViewModelDateText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x2l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStatusText(ObservableField<String> ViewModelStatusText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x4l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelColorRes(ObservableInt ViewModelColorRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x8l;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (28 == variableId) {
      // A null variable would throw on unboxing here, because setLoading takes a primitive
      // boolean.
      setLoading((Boolean) variable);
    }
    else if (52 == variableId) {
      setViewModel((AppointmentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public static final class SecondClickListener implements View.OnClickListener{
    public AppointmentItem value;
    @Override
    public final void onClick(View arg0) {
      // Needs value and value.appointment to be non-null. Emits Join for that appointment's id.
      this.value.emitEvent( new AppointmentItem.Event.Join(this.value.getAppointment().getId())); 
    }
  }
  public static final class FirstClickListener implements View.OnClickListener{
    public AppointmentItem value;
    @Override
    public final void onClick(View arg0) {
      // Has the same preconditions as the Join listener, and emits Detail for the appointment's
      // id.
      this.value.emitEvent( new AppointmentItem.Event.Detail(this.value.getAppointment().getId())); 
    }
  }

    public static ItemAppointmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // Inflates item_appointment through DataBindingUtil. The result type is inferred as
        // ItemAppointmentBinding.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                co.talvivia.v2.quitgenius.R.layout.item_appointment, root, attachToRoot);
    }
}
