/*
 * Binds a PostQuitDateSmokeNoAnswerViewModel to a check-in card whose content comes from six
 * observables on the model: day-count text, image id, title, unlock flag, background colour and
 * message text. Each observable is registered in its own slot, so a change calls onFieldChange,
 * which sets that slot's dirty bit and lets executeBindings re-read and re-write only the matching
 * views. Replacing the model or invalidating everything sets bits that every mask includes, so all
 * parts are refreshed. Three reusable click listeners forward the action, close and share buttons
 * to the model's delete, close and share methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.BindingAdapters;

import co.talvivia.v2.quitgenius.R;
import co.talvivia.v2.quitgenius.modelview.checkin.PostQuitDateSmokeNoAnswerViewModel;


public final class PostQuitDateSmokeNoAnswerBinding extends PostQuitDateSmokeNoAnswerBindingBase {
   /**
    * Barrier, anchor and layout are found by id at slots 9, 10 and 11; the remaining slots come
    * from tagged views.
    */
   public static final SparseIntArray viewIndices = new SparseIntArray();
   // One bit per observable field (0x1..0x20), 0x40 for the view model, 0x80 for a full rebind.
   public long dirtyFlags = -1L;
   /**
    * The three click listeners are created once, on the first bind with a model, and reused
    * afterwards; only their model field is reassigned.
    */
   public PostQuitDateSmokeNoAnswerBinding.CloseClickListener closeListener;
   public PostQuitDateSmokeNoAnswerBinding.ShareClickListener shareListener;
   public final ImageView iconView;
   public final TextView statusText;
   public PostQuitDateSmokeNoAnswerBinding.ViewClickListener viewListener;

   static {
      viewIndices.put(R.id.barrier, 9);
      viewIndices.put(R.id.anchor, 10);
      viewIndices.put(R.id.postQuitDateSmokeNoAnswerLayout, 11);
   }

   public PostQuitDateSmokeNoAnswerBinding(DataBindingComponent component, View view) {
      // Twelve slots: 0 is the root and 1 to 11 hold the child views.
      this(component, view, mapBindings(component, view, 12, (IncludedLayouts)null, viewIndices));
   }

   private PostQuitDateSmokeNoAnswerBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (Button)bindings[4], (Button)bindings[5], (ImageView)bindings[6], (ImageView)bindings[2], (LinearLayout)bindings[11], (TextView)bindings[3], (TextView)bindings[1]);
      Space anchor = (Space)bindings[10];
      Barrier barrier = (Barrier)bindings[9];
      this.actionButton.setTag((Object)null);
      this.closeButton.setTag((Object)null);
      this.shareButton.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.statusText = (TextView)bindings[7];
      this.statusText.setTag((Object)null);
      this.iconView = (ImageView)bindings[8];
      this.iconView.setTag((Object)null);
      this.headerIcon.setTag((Object)null);
      this.descriptionText.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.setRootTag(view);
      // Sets the mask to 0x80, which every mask in executeBindings includes, so the first pass
      // reads and writes everything.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PostQuitDateSmokeNoAnswerViewModel model = this.viewModel;
      String status;
      int iconRes;
      int iconBackgroundColor;
      PostQuitDateSmokeNoAnswerBinding.CloseClickListener closeClick;
      PostQuitDateSmokeNoAnswerBinding.ShareClickListener shareClick;
      String description;
      String title;
      boolean actionVisible;
      PostQuitDateSmokeNoAnswerBinding.ViewClickListener viewClick;
      // 255 is the union of all eight bits; when none is set, no observable is read and none of
      // the writes below runs.
      if ((255L & dirty) != 0L) {
         // 193 is 0x80 | 0x40 | 0x1, so the status text is re-read on a full rebind, a new model
         // or a day-count change. For example, setViewModel sets 0x40, and 0x40 & 193 is non-zero.
         if ((dirty & 193L) != 0L) {
            ObservableField<String> statusField;
            if (model != null) {
               statusField = model.getDayCountText();
            } else {
               statusField = null;
            }

            // Registering in slot 0 moves the observer to the current model's field, so later
            // changes reach onFieldChange with localFieldId 0; a null field leaves the slot
            // without an observable.
            this.updateRegistration(0, statusField);
            if (statusField != null) {
               status = statusField.get();
            } else {
               status = null;
            }
         } else {
            status = null;
         }

         // 194 adds bit 0x2 for the image id; a missing field yields resource id 0.
         if ((dirty & 194L) != 0L) {
            ObservableInt iconField;
            if (model != null) {
               iconField = model.getImageId();
            } else {
               iconField = null;
            }

            this.updateRegistration(1, iconField);
            if (iconField != null) {
               iconRes = iconField.get();
            } else {
               iconRes = 0;
            }
         } else {
            iconRes = 0;
         }

         // 196 adds bit 0x4 for the title field.
         if ((dirty & 196L) != 0L) {
            ObservableField<String> titleField;
            if (model != null) {
               titleField = model.getTitleText();
            } else {
               titleField = null;
            }

            this.updateRegistration(2, titleField);
            if (titleField != null) {
               title = titleField.get();
            } else {
               title = null;
            }
         } else {
            title = null;
         }

         // 200 adds bit 0x8; the model's unlock-in-future flag decides whether the action button
         // is shown, defaulting to hidden when absent.
         if ((dirty & 200L) != 0L) {
            ObservableBoolean actionVisibleField;
            if (model != null) {
               actionVisibleField = model.getUnlockInFuture();
            } else {
               actionVisibleField = null;
            }

            this.updateRegistration(3, actionVisibleField);
            if (actionVisibleField != null) {
               actionVisible = actionVisibleField.get();
            } else {
               actionVisible = false;
            }
         } else {
            actionVisible = false;
         }

         // 208 adds bit 0x10 for the background colour; a missing field yields colour 0.
         if ((dirty & 208L) != 0L) {
            ObservableInt backgroundField;
            if (model != null) {
               backgroundField = model.getBackgroundColor();
            } else {
               backgroundField = null;
            }

            this.updateRegistration(4, backgroundField);
            if (backgroundField != null) {
               iconBackgroundColor = backgroundField.get();
            } else {
               iconBackgroundColor = 0;
            }
         } else {
            iconBackgroundColor = 0;
         }

         // Listeners depend only on the model, not on its fields, so mask 192 (new model or full
         // rebind) is enough. With a null model all three stay null and the buttons lose their
         // click handlers.
         if ((dirty & 192L) != 0L && model != null) {
            viewClick = this.viewListener;
            if (viewClick == null) {
               viewClick = new PostQuitDateSmokeNoAnswerBinding.ViewClickListener();
               this.viewListener = viewClick;
            }

            viewClick.model = model;
            closeClick = this.closeListener;
            if (closeClick == null) {
               closeClick = new PostQuitDateSmokeNoAnswerBinding.CloseClickListener();
               this.closeListener = closeClick;
            }

            closeClick.model = model;
            shareClick = this.shareListener;
            if (shareClick == null) {
               shareClick = new PostQuitDateSmokeNoAnswerBinding.ShareClickListener();
               this.shareListener = shareClick;
            }

            shareClick.model = model;
         } else {
            shareClick = null;
            viewClick = null;
            closeClick = null;
         }

         // 224 adds bit 0x20 for the message text, shown in the description view.
         if ((dirty & 224L) != 0L) {
            ObservableField<String> descriptionField;
            if (model != null) {
               descriptionField = model.getMessageText();
            } else {
               descriptionField = null;
            }

            this.updateRegistration(5, descriptionField);
            if (descriptionField != null) {
               description = descriptionField.get();
            } else {
               description = null;
            }
         } else {
            description = null;
         }
      } else {
         // Defaults only; none of the writes below can fire here, because each of their masks lies
         // inside 255.
         description = null;
         status = null;
         iconRes = 0;
         actionVisible = false;
         viewClick = null;
         shareClick = null;
         title = null;
         closeClick = null;
         iconBackgroundColor = 0;
      }

      // Writes are grouped by the same masks used for reading, so each view is touched only when
      // its source changed.
      if ((dirty & 192L) != 0L) {
         this.actionButton.setOnClickListener(viewClick);
         this.closeButton.setOnClickListener(closeClick);
         this.shareButton.setOnClickListener(shareClick);
      }

      if ((dirty & 200L) != 0L) {
         BindingAdapters.setVisibility(this.actionButton, actionVisible);
      }

      if ((dirty & 193L) != 0L) {
         TextViewBindingAdapter.setText(this.statusText, status);
      }

      if ((dirty & 194L) != 0L) {
         // The same resource id is set on both image views.
         this.iconView.setImageResource(iconRes);
         this.headerIcon.setImageResource(iconRes);
      }

      if ((dirty & 208L) != 0L) {
         // The colour int becomes a ColorDrawable; colour 0 gives a fully transparent background.
         ViewBindingAdapter.setBackground(this.headerIcon, Converters.convertColorToDrawable(iconBackgroundColor));
      }

      if ((dirty & 224L) != 0L) {
         TextViewBindingAdapter.setText(this.descriptionText, description);
      }

      if ((dirty & 196L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, title);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Overwrites rather than ORs: pending field bits are redundant once 0x80 forces every
         // read.
         this.dirtyFlags = 128L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the registration slot given to updateRegistration, and each slot n sets
      // bit 1 << n. Only fieldId 0, meaning the whole observable changed, dirties the binding; any
      // other id, or slot above 5, returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     if (localFieldId != 5) {
                        return false;
                     }

                     ObservableField descriptionField = (ObservableField)object;
                     if (fieldId != 0) {
                        return false;
                     }

                     synchronized(this) {
                        this.dirtyFlags |= 32L;
                     }

                     return true;
                  }

                  ObservableInt backgroundField = (ObservableInt)object;
                  if (fieldId != 0) {
                     return false;
                  }

                  synchronized(this) {
                     this.dirtyFlags |= 16L;
                  }

                  return true;
               }

               ObservableBoolean actionVisibleField = (ObservableBoolean)object;
               if (fieldId != 0) {
                  return false;
               }

               synchronized(this) {
                  this.dirtyFlags |= 8L;
               }

               return true;
            }

            ObservableField titleField = (ObservableField)object;
            if (fieldId != 0) {
               return false;
            }

            synchronized(this) {
               this.dirtyFlags |= 4L;
            }

            return true;
         }

         ObservableInt iconField = (ObservableInt)object;
         if (fieldId != 0) {
            return false;
         }

         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      }

      ObservableField statusField = (ObservableField)object;
      if (fieldId != 0) {
         return false;
      }

      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      return true;
   }

   @Override
   public final void setViewModel(PostQuitDateSmokeNoAnswerViewModel model) {
      this.viewModel = model;
      synchronized(this) {
         this.dirtyFlags |= 64L;
      }
      // Announces the change under id 38, the same id setVariable accepts.
      this.notifyPropertyChanged(38);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (38 == variableId) {
         // Id 38 routes to setViewModel; any other id is refused.
         this.setViewModel((PostQuitDateSmokeNoAnswerViewModel)variable);
         return true;
      } else {
         return false;
      }
   }

   public static final class ViewClickListener implements View.OnClickListener {
      /**
       * Assigned during executeBindings before the listener is attached, so a click always finds
       * the model that was bound.
       */
      public PostQuitDateSmokeNoAnswerViewModel model;

      @Override
      public final void onClick(View view) {
         // The action button's click triggers the model's delete of the check-in.
         this.model.doDeleteCheckIn(view);
      }
   }

   public static final class CloseClickListener implements View.OnClickListener {
      /**
       * Set on each bind with a non-null model.
       */
      public PostQuitDateSmokeNoAnswerViewModel model;

      @Override
      public final void onClick(View view) {
         // The close button hands the click to the model's doClose.
         this.model.doClose(view);
      }
   }

   public static final class ShareClickListener implements View.OnClickListener {
      public PostQuitDateSmokeNoAnswerViewModel model;

      @Override
      public final void onClick(View view) {
         // The share button hands the click to the model's doShare.
         this.model.doShare(view);
      }
   }
}
