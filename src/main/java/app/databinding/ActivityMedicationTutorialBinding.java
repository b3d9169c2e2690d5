/*
 * Binds the medication tutorial layout to a MedicationTutorialViewModel whose title, body,
 * bulletpoints, buttonText and image are ObservableInt values, each registered in its own observer
 * slot from 0 to 4. A change in a slot raises one dirty bit (0x1 through 0x10), a new view model
 * raises 0x20 and invalidateAll raises 0x40. executeBindings reads and applies each property only
 * when its own bit or one of the two shared bits is set. The next button's listener either
 * advances the model's page or, on the last page, sends its Finish event.
 */
package app.databinding;

import ai.talvivia.common.view.BulletpointView;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.modelview.medication.nrt.MedicationTutorialViewModel;

import kotlin.collections.CollectionsKt;

public final class ActivityMedicationTutorialBinding extends MedicationTutorialBinding {
  /**
   * Created lazily on the first bind with a non-null model and kept, so later binds only repoint
   * its value.
   */
  public NextClickListener nextClickListener;

  public long dirtyFlags = -1L;

  /**
   * Filled from binding slot 4 and given the bulletpoints value through
   * BindingAdapters.setEntries.
   */
  public final BulletpointView bulletpoint;

  public ActivityMedicationTutorialBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots, one per tagged view including the root; no id map is passed, so only views tagged
    // for binding are collected.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }
  private ActivityMedicationTutorialBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]
        );
    this.nextButton.setTag(null);
    this.tutorialImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.bulletpoint = (BulletpointView) bindings[4];
    this.bulletpoint.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x40 on its own matches every mask checked in executeBindings, so the first pass binds
        // all views and the listener.
        dirtyFlags = 0x40L;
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
    // Id 52 is the only variable id accepted; other ids return false.
    if (52 == variableId) {
      setViewModel((MedicationTutorialViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable MedicationTutorialViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x20 is part of every per-property mask (0x61, 0x62, 0x64, 0x68, 0x70) and of the listener
      // mask 0x60, so a new model refreshes everything.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings: 0 title, 1 body, 2
    // bulletpoints, 3 buttonText, 4 image.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelBody((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelBulletpoints((ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelButtonText((ObservableInt) object, fieldId);
      case 4 :
        return onChangeViewModelImage((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableInt viewModelTitle, int fieldId) {
    // ObservableInt.set notifies with field id 0, and any other id is ignored; the four handlers
    // below follow the same pattern, each raising only its own bit.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBody(ObservableInt viewModelBody, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBulletpoints(ObservableInt viewModelBulletpoints, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelButtonText(ObservableInt viewModelButtonText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImage(ObservableInt viewModelImage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the flags under the lock keeps a change flagged mid-pass for the next
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    MedicationTutorialViewModel viewModel = mViewModel;
    int viewModelTitleGet;
    int viewModelBodyGet;
    int viewModelImageGet;
    NextClickListener viewModelNextClick;
    int viewModelButtonTextGet;
    int viewModelBulletpointsGet;

    // 0x7f covers every bit; if none is set, all values stay at their defaults and no view is
    // touched below.
    if ((dirtyFlags & 0x7fL) != 0L) {
        // Example: after only the title changes the snapshot is 0x1, which matches 0x61 but not
        // 0x62, 0x64, 0x68, 0x70 or 0x60, so only the title is re-read and re-set.
        if ((dirtyFlags & 0x61L) != 0L) {
            ObservableInt viewModelTitle;
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            } else {
                viewModelTitle = null;
            }
            // Passing null when there is no model detaches the slot-0 observer from the previous
            // model's title.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            } else {
                // Without a model, every int falls back to 0, and that 0 is what gets passed on to
                // the views.
                viewModelTitleGet = 0;
            }
        } else {
            viewModelTitleGet = 0;
        }

        if ((dirtyFlags & 0x62L) != 0L) {
            ObservableInt viewModelBody;
            if (viewModel != null) {
                viewModelBody = viewModel.body;
            } else {
                viewModelBody = null;
            }
            updateRegistration(1, viewModelBody);
            if (viewModelBody != null) {
                viewModelBodyGet = viewModelBody.get();
            } else {
                viewModelBodyGet = 0;
            }
        } else {
            viewModelBodyGet = 0;
        }

        // The listener is wired only on a model change or full change; with a null model the
        // button gets a null listener.
        if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
            viewModelNextClick = nextClickListener;
            if (viewModelNextClick == null) {
                viewModelNextClick = new NextClickListener();
                nextClickListener = viewModelNextClick;
            }
            viewModelNextClick.value = viewModel;
        } else {
            viewModelNextClick = null;
        }

        if ((dirtyFlags & 0x64L) != 0L) {
            ObservableInt viewModelBulletpoints;
            if (viewModel != null) {
                viewModelBulletpoints = viewModel.bulletpoints;
            } else {
                viewModelBulletpoints = null;
            }
            updateRegistration(2, viewModelBulletpoints);
            if (viewModelBulletpoints != null) {
                viewModelBulletpointsGet = viewModelBulletpoints.get();
            } else {
                viewModelBulletpointsGet = 0;
            }
        } else {
            viewModelBulletpointsGet = 0;
        }

        if ((dirtyFlags & 0x68L) != 0L) {
            ObservableInt viewModelButtonText;
            if (viewModel != null) {
                viewModelButtonText = viewModel.buttonText;
            } else {
                viewModelButtonText = null;
            }
            updateRegistration(3, viewModelButtonText);
            if (viewModelButtonText != null) {
                viewModelButtonTextGet = viewModelButtonText.get();
            } else {
                viewModelButtonTextGet = 0;
            }
        } else {
            viewModelButtonTextGet = 0;
        }

        if ((dirtyFlags & 0x70L) != 0L) {
            ObservableInt viewModelImage;
            if (viewModel != null) {
                viewModelImage = viewModel.image;
            } else {
                viewModelImage = null;
            }
            updateRegistration(4, viewModelImage);
            if (viewModelImage != null) {
                viewModelImageGet = viewModelImage.get();
            } else {
                viewModelImageGet = 0;
            }
        } else {
            viewModelImageGet = 0;
        }
    } else {
        viewModelImageGet = 0;
        viewModelTitleGet = 0;
        viewModelBodyGet = 0;
        viewModelButtonTextGet = 0;
        viewModelBulletpointsGet = 0;
        viewModelNextClick = null;
    }

    if ((dirtyFlags & 0x60L) != 0L) {
        // Applied only under 0x60, so observable changes never reset the click listener.
        this.nextButton.setOnClickListener(viewModelNextClick);
    }
    if ((dirtyFlags & 0x68L) != 0L) {
        // The int goes to TextView.setText(int), which treats it as a string resource id.
        this.nextButton.setText(viewModelButtonTextGet);
    }
    if ((dirtyFlags & 0x70L) != 0L) {
        BindingAdapters.setImageViewResourceAnimated(this.tutorialImage, viewModelImageGet);
    }
    if ((dirtyFlags & 0x64L) != 0L) {
        BindingAdapters.setEntries(this.bulletpoint, viewModelBulletpointsGet);
    }
    if ((dirtyFlags & 0x61L) != 0L) {
        BindingAdapters.setText(this.titleText, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x62L) != 0L) {
        BindingAdapters.setText(this.descriptionText, viewModelBodyGet);
    }
  }

  public static final class NextClickListener implements View.OnClickListener {
    public MedicationTutorialViewModel value;

    @Override
    public final void onClick(View arg0) {
        MedicationTutorialViewModel viewModel = this.value;
        // on the last page the tutorial finishes, otherwise it moves on to the next page
        if (viewModel.pageIndex == CollectionsKt.getLastIndex(viewModel.pages)) {
            viewModel.sendEvent(MedicationTutorialViewModel.Event.Finish.INSTANCE);
        } else {
            // Incremented before showPage is called. For example, with three pages a click on
            // index 1 moves to 2, and the next click, where 2 equals getLastIndex, sends Finish
            // instead.
            viewModel.pageIndex++;
            viewModel.showPage();
        }
    }
  }
}
