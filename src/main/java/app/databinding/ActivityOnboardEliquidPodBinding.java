/*
 * Binds an e-liquid pod view model to an onboarding form with a close image, a title label, a text
 * input with a unit prefix and a submit button. Text typed into the input flows back into the
 * model's volumeText through inputListener, while volumeText, hasVolume and continueVisible are
 * watched and pushed to the input text, the submit button's enabled state and its visibility.
 * Dirty bits are 0x1 hasVolume, 0x2 continueVisible, 0x4 volumeText, 0x8 a new model and 0x10 a
 * full invalidation, and executeBindings runs each view update only when its mask meets the taken
 * bits. Submitting stores the volume in the user info, queues a sync record in the background and
 * sends a navigation event.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.analytics2.MoneySpentEventMapper;
import app.data.dao.SyncItemDao;
import app.di.SwitchingRxAdapter;
import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.BR;
import co.talvivia.v2.quitgenius.model.api.user.UserInfo;
import co.talvivia.v2.quitgenius.modelview.onboarding.EliquidPodViewModel;

import onboarding.input.ExceptionForwarderF;

public final class ActivityOnboardEliquidPodBinding extends EliquidPodBinding {

  public NavigationListener mEliquidPodModelNavigationListener;
  public CloseListener mEliquidPodModelCloseListener;

  /**
   * Inverse half of the two-way text binding: installed as the input's text watcher, it runs after
   * each edit and copies the current text into the model's volumeText, dropping the edit when the
   * model or volumeText is null. Setting volumeText notifies slot 2, which sets 0x4 and rebinds;
   * TextViewBindingAdapter.setText then finds the same text already shown and leaves the view
   * alone, so edits do not loop.
   */
  public InverseBindingListener inputListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // writes the edited text back into model.volumeText
                java.lang.String inputFieldGetTextString = TextViewBindingAdapter.getTextString(input);
                // localize variables for thread safety
                EliquidPodViewModel EliquidPodModel = eliquidPodModel;
                boolean modelJavaLangObjectNull = false;
                ObservableField<java.lang.String> EliquidPodModelVolumeText = null;
                boolean EliquidPodModelVolumeTextJavaLangObjectNull = false;

                modelJavaLangObjectNull = (EliquidPodModel) != (null);
                if (modelJavaLangObjectNull) {
                    EliquidPodModelVolumeText = EliquidPodModel.getVolumeText();

                    EliquidPodModelVolumeTextJavaLangObjectNull = (EliquidPodModelVolumeText) != (null);
                    if (EliquidPodModelVolumeTextJavaLangObjectNull) {
                        EliquidPodModelVolumeText.set(((java.lang.String) (inputFieldGetTextString)));
                    }
                }
            }
        };

  public long dirtyFlags = -1L;

  public ActivityOnboardEliquidPodBinding(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // No id map is passed, so all six slots come from tagged views: the root at 0 and the five
    // widgets at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
        null));
  }
 private ActivityOnboardEliquidPodBinding(@NonNull DataBindingComponent bindingComponent,
     @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (android.widget.Button) bindings[5]
        );
    this.image.setTag(null);
    this.label.setTag(null);
    this.input.setTag(null);
    this.inputLayout.setTag(null);
    this.submitButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 0x10 is part of every mask in executeBindings and is the only bit that installs the text
        // watcher, so a full invalidation also attaches inputListener.
        dirtyFlags = 0x10L;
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
    // Id 52 is the model variable and matches the id notified in setEliquidPodModel; other ids
    // return false.
    if (52 == variableId) {
      setEliquidPodModel((EliquidPodViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void setEliquidPodModel(@Nullable EliquidPodViewModel EliquidPodModel) {
    this.eliquidPodModel = EliquidPodModel;
    synchronized(this) {
      // A new model sets 0x8, which lies in every mask except the watcher's 0x10-only check, so
      // all values are reread and re-registered while the watcher stays in place.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings: 0 hasVolume, 1
    // continueVisible, 2 volumeText.
    switch (localFieldId) {
      case 0 :
        return onChangeEliquidPodModelHasVolume((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeEliquidPodModelContinueVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeEliquidPodModelVolumeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEliquidPodModelHasVolume(androidx.databinding.ObservableBoolean EliquidPodModelHasVolume, int fieldId) {
    // Only BR._all, raised by ObservableBoolean.set, marks the bit; other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEliquidPodModelContinueVisible(androidx.databinding.ObservableBoolean EliquidPodModelContinueVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEliquidPodModelVolumeText(androidx.databinding.ObservableField<java.lang.String> EliquidPodModelVolumeText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock lets changes made during this pass set new
      // bits for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
		java.lang.String androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelUnitGetMRootGetContextGetEliquidPodModelUnitRes;
    boolean androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelHasVolumeGet;
		int androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelTutorialTitleRes;
		ObservableField<java.lang.String> EliquidPodModelVolumeText;
    boolean androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelContinueVisibleGet;
		ObservableBoolean EliquidPodModelHasVolume;
    EliquidPodViewModel EliquidPodModel = eliquidPodModel;
    ObservableBoolean EliquidPodModelContinueVisible;
    NavigationListener javaLangObjectObjectEliquidPodModelNavigationListenerEliquidPodModel;
    java.lang.String javaLangStringVolumeText;
    CloseListener javaLangObjectObjectEliquidPodModelCloseListenerEliquidPodModel;
    int androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelUnitRes;

    if ((dirtyFlags & 0x1fL) != 0) {
      // The title resource, unit string and both click listeners depend only on the model itself,
      // so they are recomputed on 0x8 or 0x10; with no model the listeners are null, which
      // detaches the clicks below.
      if ((dirtyFlags & 0x18L) != 0) {
        if (EliquidPodModel != null) {
          androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelTutorialTitleRes = EliquidPodModel.getTutorialTitleRes();
          if (mEliquidPodModelNavigationListener == null) {
            mEliquidPodModelNavigationListener = new NavigationListener();
          }
          javaLangObjectObjectEliquidPodModelNavigationListenerEliquidPodModel = this.mEliquidPodModelNavigationListener;
          javaLangObjectObjectEliquidPodModelNavigationListenerEliquidPodModel.value = EliquidPodModel;
          androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelUnitRes = EliquidPodModel.getUnitRes();
          if (mEliquidPodModelCloseListener == null) {
            mEliquidPodModelCloseListener = new CloseListener();
          }
          javaLangObjectObjectEliquidPodModelCloseListenerEliquidPodModel = this.mEliquidPodModelCloseListener;
          javaLangObjectObjectEliquidPodModelCloseListenerEliquidPodModel.value = EliquidPodModel;
        } else {
          androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelTutorialTitleRes = 0;
          javaLangObjectObjectEliquidPodModelNavigationListenerEliquidPodModel = null;
          androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelUnitRes = 0;
          javaLangObjectObjectEliquidPodModelCloseListenerEliquidPodModel = null;
        }
        // The unit is a string resource id, resolved through the root view's context into the text
        // used as the input's prefix.
        androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelUnitGetMRootGetContextGetEliquidPodModelUnitRes = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelUnitRes);
      } else {
        androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelTutorialTitleRes = 0;
        javaLangObjectObjectEliquidPodModelNavigationListenerEliquidPodModel = null;
        androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelUnitGetMRootGetContextGetEliquidPodModelUnitRes = null;
        javaLangObjectObjectEliquidPodModelCloseListenerEliquidPodModel = null;
      }
      // Example: hasVolume changing alone gives flags 0x1; 0x1 & 0x19 is nonzero, so this block
      // rereads it, and at the end only submitButton.setEnabled runs.
      if ((dirtyFlags & 0x19L) != 0) {
        if (EliquidPodModel != null) {
          EliquidPodModelHasVolume = EliquidPodModel.hasVolume;
        } else {
          EliquidPodModelHasVolume = null;
        }
        // Registering slot 0 on the current model's field routes its later changes to
        // onChangeEliquidPodModelHasVolume; with a null model the slot is cleared.
        updateRegistration(0, EliquidPodModelHasVolume);
        if (EliquidPodModelHasVolume != null) {
          androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelHasVolumeGet = EliquidPodModelHasVolume.get();
        } else {
          // A missing field counts as false, which disables the submit button.
          androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelHasVolumeGet = false;
        }
      } else {
        androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelHasVolumeGet = false;
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (EliquidPodModel != null) {
          EliquidPodModelContinueVisible = EliquidPodModel.getContinueVisible();
        } else {
          EliquidPodModelContinueVisible = null;
        }
        // Slot 1 now follows the current model's continueVisible, or is cleared for a null model.
        updateRegistration(1, EliquidPodModelContinueVisible);
        if (EliquidPodModelContinueVisible != null) {
          androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelContinueVisibleGet = EliquidPodModelContinueVisible.get();
        } else {
          androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelContinueVisibleGet = false;
        }
      } else {
        androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelContinueVisibleGet = false;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (EliquidPodModel != null) {
          EliquidPodModelVolumeText = EliquidPodModel.getVolumeText();
        } else {
          EliquidPodModelVolumeText = null;
        }
        // Slot 2 now follows the current model's volumeText, which inputListener also writes to.
        updateRegistration(2, EliquidPodModelVolumeText);
        if (EliquidPodModelVolumeText != null) {
          javaLangStringVolumeText = EliquidPodModelVolumeText.get();
        } else {
          javaLangStringVolumeText = null;
        }
      } else {
        javaLangStringVolumeText = null;
      }
    } else {
      // Nothing is dirty: every local gets a default, and none of the view updates below run
      // because each is guarded by a mask the flags miss.
      javaLangStringVolumeText = null;
      androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelContinueVisibleGet = false;
      javaLangObjectObjectEliquidPodModelNavigationListenerEliquidPodModel = null;
      androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelTutorialTitleRes = 0;
      androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelUnitGetMRootGetContextGetEliquidPodModelUnitRes = null;
      javaLangObjectObjectEliquidPodModelCloseListenerEliquidPodModel = null;
      androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelHasVolumeGet = false;
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.image.setOnClickListener(javaLangObjectObjectEliquidPodModelCloseListenerEliquidPodModel);
      // setText with an int treats the value as a string resource id and looks it up.
      this.label.setText(androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelTutorialTitleRes);
      this.inputLayout.setPrefixText(androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelUnitGetMRootGetContextGetEliquidPodModelUnitRes);
      this.submitButton.setOnClickListener(javaLangObjectObjectEliquidPodModelNavigationListenerEliquidPodModel);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // Pushes the model's volumeText into the input; the watcher installed below carries edits
      // the other way.
      TextViewBindingAdapter.setText(this.input, javaLangStringVolumeText);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The watcher is installed only on full invalidation because the same inputListener stays
      // valid across model changes: it reads eliquidPodModel afresh on each edit.
      TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, inputListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelHasVolumeGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // continueVisible is passed to BindingAdapters.setVisibility, with false when the field is
      // missing.
      BindingAdapters.setVisibility(this.submitButton, androidxDatabindingViewDataBindingSafeUnboxEliquidPodModelContinueVisibleGet);
    }
  }
  // Listener Stub Implementations
  public static final class CloseListener implements android.view.View.OnClickListener{
    public EliquidPodViewModel value;
    @Override
    public final void onClick(android.view.View arg0) {
      this.value.doClose(arg0);
    }
  }
  /**
   * Submit handler. It stores getPodsPerDay into the user info as the volume per pod, maps the
   * user info to a user event, inserts that event through the DAO on the io scheduler, and then
   * chooses the next step: Close when getQuitDateFlag is false, otherwise Continue.
   */
  public static final class NavigationListener implements android.view.View.OnClickListener{
    public EliquidPodViewModel value;
    @Override
    public final void onClick(android.view.View arg0) {
      EliquidPodViewModel value = this.value;
      value.getAppState().getUserInfo().setVolumePerPod(value.getPodsPerDay());
      SyncItemDao syncItemDao = value.getDao();
      MoneySpentEventMapper mapper = MoneySpentEventMapper.INSTANCE;
      UserInfo userInfo = value.getAppState().getUserInfo();
      // store the updated user info and report failures through the logger
      io.reactivex.Completable completable = syncItemDao.insert(mapper.toUserEvent(userInfo)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
      // Completion needs no handling, so an empty action is used, and errors go to the
      // SwitchingRxAdapter built around ExceptionForwarderF.
      io.reactivex.functions.Action onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
      ExceptionForwarderF forwarder = ExceptionForwarderF.INSTANCE;
      completable.subscribe(onComplete, new SwitchingRxAdapter(forwarder, 24));
      if (!value.getQuitDateFlag()) {
        value.sendEvent(EliquidPodViewModel.NavEvent.Close.INSTANCE);
      } else {
        value.sendEvent(EliquidPodViewModel.NavEvent.Continue.INSTANCE);
      }
    }
  }
}
