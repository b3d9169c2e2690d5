/*
 * Binds an ExerciseCard view model to a close icon and an action button. The icon calls doClose
 * and the button calls onContinue; the button's enabled state follows the card's canProceed
 * observable and its visibility follows its visible observable. setVariable and the two
 * field-change callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views each bit affects. The two
 * ObservableBoolean fields are watched through listener slots 0 and 1, which are registered inside
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.exercise.card.ExerciseCard;
import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.model.journey.Card;

public final class ActivityExpandedCardExerciseBinding extends StepActionBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Maps the content layout's id to index 3 of the bindings array, so mapBindings finds that
        // FrameLayout by its id rather than by a binding tag.
        viewIdMap.put(R.id.exerciseContentLayout, 3);
    }

    public CloseClickListener exercisePsiCloseHandler;
    public NextClickListener exercisePsiNextHandler;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
   * binding runs.
   */
  public long dirtyFlags = -1L;

  public ActivityExpandedCardExerciseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects four views: index 0 is the ConstraintLayout, 1 the close icon, 2 the
    // action button and 3 the FrameLayout found through viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private ActivityExpandedCardExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
    , (ImageView) bindings[1]
    , (FrameLayout) bindings[3]
    , (Button) bindings[2]
    );

    // Clears the tag markers that mapBindings used to locate these views.
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.actionButton.setTag(null);

    // Links this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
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
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit, and it passes all three masks tested in executeBindings.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Because the flags are read and cleared under the lock, a change that arrives while views
        // are being set marks new bits and causes another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ExerciseCard exercise = this.mViewModel;
    boolean exerciseCanProceedGet = false;
    boolean exerciseVisibleGet = false;
    String androidStringContinueTextExercisePsiIsLastExerciseAndroidStringExerciseCompleteAndroidStringContinueText = null;
    NextClickListener exercisePsiNextHandlerAndroidViewViewOnClickListener = null;
    CloseClickListener exercisePsiCloseHandlerAndroidViewViewOnClickListener = null;

    // bits: 0x1 canProceed changed, 0x2 visible changed, 0x4 view model set, 0x8 full rebind
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd means canProceed changed, view model set or full rebind; a change to visible alone
        // (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean exerciseCanProceed = null;
            if (exercise != null) {
                exerciseCanProceed = exercise.canProceed;
            }
            // Re-registering slot 0 moves the listener onto the current view model's canProceed;
            // with a null view model the slot gets null and the button ends up disabled.
            updateRegistration(0, exerciseCanProceed);
            if (exerciseCanProceed != null) {
                exerciseCanProceedGet = exerciseCanProceed.get();
            }
        }
        // 0xc covers only a new view model or a full rebind, since the listeners and the button
        // text depend on nothing observable.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean exercisePsiIsLastExercise = false;
            if (exercise != null) {
                // Each listener object is created once per binding, and only its target card is
                // swapped on later rebinds.
                if (exercisePsiCloseHandler == null) {
                    exercisePsiCloseHandler = new CloseClickListener();
                }
                exercisePsiCloseHandler.value = exercise;
                exercisePsiCloseHandlerAndroidViewViewOnClickListener = exercisePsiCloseHandler;

                if (exercisePsiNextHandler == null) {
                    exercisePsiNextHandler = new NextClickListener();
                }
                exercisePsiNextHandler.value = exercise;
                exercisePsiNextHandlerAndroidViewViewOnClickListener = exercisePsiNextHandler;

                Card card = exercise.getCard();
                // The card counts as the last exercise only when it is the last card of its parent
                // step and isLastExercise is also true; this line expects getCard to return a
                // card.
                exercisePsiIsLastExercise = exercise.remoteConfig.isLastCardInStep(card.getParentStep(), card) && exercise.isLastExercise();
            }

            if (exercisePsiIsLastExercise) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

            if (exercisePsiIsLastExercise) {
                    // For example, on the last card of the final exercise the button reads
                    // exerciseComplete; in every other case, including a null view model, it reads
                    // continueText.
                    androidStringContinueTextExercisePsiIsLastExerciseAndroidStringExerciseCompleteAndroidStringContinueText = this.actionButton.getResources().getString(R.string.exerciseComplete);
            }
            else {
                    androidStringContinueTextExercisePsiIsLastExerciseAndroidStringExerciseCompleteAndroidStringContinueText = this.actionButton.getResources().getString(R.string.continueText);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean exerciseVisible = null;
            if (exercise != null) {
                exerciseVisible = exercise.visible;
            }
            updateRegistration(1, exerciseVisible);
            if (exerciseVisible != null) {
                exerciseVisibleGet = exerciseVisible.get();
            }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // With a null view model both listeners are null, so the icon and the button stop reacting
        // to taps.
        this.iconView.setOnClickListener(exercisePsiCloseHandlerAndroidViewViewOnClickListener);
        this.actionButton.setOnClickListener(exercisePsiNextHandlerAndroidViewViewOnClickListener);
        TextViewBindingAdapter.setText(this.actionButton, androidStringContinueTextExercisePsiIsLastExerciseAndroidStringExerciseCompleteAndroidStringContinueText);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // For example, if only canProceed flips, dirtyFlags is 0x1 and this is the only view
        // update that runs.
        this.actionButton.setEnabled(exerciseCanProceedGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        BindingAdapters.setVisibility(this.actionButton, exerciseVisibleGet);
    }
  }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Only variable id 20 is accepted: it stores the view model, marks bit 0x4 and schedules a
      // rebind. Any other id returns false so the caller knows it was not handled.
      if (20 == variableId) {
          this.mViewModel = (ExerciseCard) variable;
          synchronized(this) {
            dirtyFlags |= 0x4L;
          }
          notifyPropertyChanged(20);
          super.requestRebind();
      }
      else {
        variableSet = false;
      }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot numbers match the updateRegistration calls, with 0 for canProceed and 1 for visible;
      // returning true tells the base class to request a rebind.
      switch (localFieldId) {
        case 0 :
            return onChangeExerciseCanProceed((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeExerciseVisible((ObservableBoolean) object, fieldId);
        default :
      }
      return false;
    }

    private boolean onChangeExerciseCanProceed(ObservableBoolean ExerciseCanProceed, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards a tap to onContinue of the card stored during the last rebind that had a non-null
     * view model.
     */
    public static final class NextClickListener implements View.OnClickListener {
        public ExerciseCard value;

        @Override
        public final void onClick(View view) {
            value.onContinue(view);
        }
    }

    public static final class CloseClickListener implements View.OnClickListener {
        public ExerciseCard value;

        @Override
        public final void onClick(View view) {
            value.doClose(view);
        }
    }

    /**
     * Sets bit 0x2 so the next executeBindings updates only the button's visibility.
     */
    private boolean onChangeExerciseVisible(ObservableBoolean ExerciseVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
