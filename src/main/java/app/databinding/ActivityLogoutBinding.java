/*
 * Binds a logout view model to a two-button popup: confirm starts the logout and cancel sends the
 * same event a failed logout sends. No observable fields are watched, so only two dirty bits
 * exist, 0x1 when a model is set and 0x2 for a full invalidation. executeBindings reattaches both
 * listeners whenever either bit is set, reusing listener objects that are created once and
 * repointed at the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mvvm.BaseViewModel2;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.LogoutViewModel;

public final class ActivityLogoutBinding extends LogoutBinding {

  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  static {
    // The layout view with this id goes to slot 3 of the bindings array; slots 0 to 2 are the root
    // and the two tagged buttons.
    VIEW_ID_MAP.put(R.id.logoutLayout, 3);
  }

  public CancelListener mLogoutModelCancelListener;
  public ConfirmListener mLogoutModelConfirmListener;

  public long dirtyFlags = -1L;

  public ActivityLogoutBinding(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, cancel button, confirm button and the mapped layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
        VIEW_ID_MAP));
  }
 private ActivityLogoutBinding(@NonNull DataBindingComponent bindingComponent,
     @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        );
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 0x2 falls inside the 0x3 mask tested by executeBindings, so both listeners are set again
        // on the next pass.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 52 is the logout model and matches the id notified in setLogoutModel; other ids
    // return false.
    if (52 == variableId) {
      setLogoutModel((LogoutViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void setLogoutModel(@Nullable LogoutViewModel LogoutModel) {
    this.logoutModel = LogoutModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This binding registers no observable fields, so no field change can mark it dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and clearing under the lock means a model set during this update raises a new bit
      // and a new rebind.
      this.dirtyFlags = 0;
    }
        LogoutViewModel logoutModel = this.logoutModel;
    ConfirmListener JavaLangObjectObjectLogoutModelConfirmListenerLogoutModel;
    CancelListener JavaLangObjectObjectLogoutModelCancelListenerLogoutModel;

    if ((dirtyFlags & 0x3L) != 0) {
          if ((dirtyFlags & 0x3L) != 0) {
          // With a null model both locals become null, and the setOnClickListener(null) calls
          // below detach the buttons.
          if (logoutModel != null) {
            if (mLogoutModelCancelListener == null) {
              mLogoutModelCancelListener = new CancelListener();
            }
      JavaLangObjectObjectLogoutModelCancelListenerLogoutModel = this.mLogoutModelCancelListener;
            JavaLangObjectObjectLogoutModelCancelListenerLogoutModel.value = logoutModel;
            if (mLogoutModelConfirmListener == null) {
              mLogoutModelConfirmListener = new ConfirmListener();
            }
      JavaLangObjectObjectLogoutModelConfirmListenerLogoutModel = this.mLogoutModelConfirmListener;
            JavaLangObjectObjectLogoutModelConfirmListenerLogoutModel.value = logoutModel;
          } else {
            JavaLangObjectObjectLogoutModelCancelListenerLogoutModel = null;
            JavaLangObjectObjectLogoutModelConfirmListenerLogoutModel = null;
          }
      } else {
        JavaLangObjectObjectLogoutModelCancelListenerLogoutModel = null;
        JavaLangObjectObjectLogoutModelConfirmListenerLogoutModel = null;
      }
    } else {
      JavaLangObjectObjectLogoutModelCancelListenerLogoutModel = null;
      JavaLangObjectObjectLogoutModelConfirmListenerLogoutModel = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: setting a model gives flags 0x1; 0x1 & 0x3 is nonzero, so both buttons receive
      // listeners pointing at that model.
      this.cancelButton.setOnClickListener(JavaLangObjectObjectLogoutModelCancelListenerLogoutModel);
      this.confirmButton.setOnClickListener(JavaLangObjectObjectLogoutModelConfirmListenerLogoutModel);
    }
  }
  // Listener Stub Implementations
  public static final class ConfirmListener implements android.view.View.OnClickListener{
    /**
     * Set in executeBindings before the listener is attached to the confirm button.
     */
    public LogoutViewModel value;
    @Override
    public final void onClick(android.view.View arg0) {
      LogoutViewModel value = this.value;
      // runs the logout in the view model's scope
      value.logout();
    }
  }
  public static final class CancelListener implements android.view.View.OnClickListener{
    /**
     * Set in executeBindings before the listener is attached; onClick uses it through its
     * BaseViewModel2 type to call sendEvent.
     */
    public LogoutViewModel value;
    @Override
    public final void onClick(android.view.View arg0) {
      BaseViewModel2 value = this.value;
      // Cancel only closes the popup, through the same event a failed logout uses; no logout work
      // starts from this button.
      value.sendEvent(LogoutViewModel.LogoutEvent.LogoutFailedEvent.INSTANCE);
    }
  }
}
