/*
 * Binds a GetGuidanceComponentViewModel to a card with a confirm button, a title and a subtitle.
 * The view model exposes plain fields rather than observables, so it is read only when it is
 * replaced or everything is invalidated. executeBindings then copies its button label, click
 * action, subtitle and title onto the views in one pass. Bit 1 of the dirty mask marks a new view
 * model and bit 2 a full rebind.
 */
package app.databinding;

import ai.talvivia.common.view.RoundedConstraintLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.action.ActionClickListener;
import app.ui.action.GetGuidanceComponentViewModel;

import co.talvivia.v2.quitgenius.R;

public final class ImageCardBinding2 extends GetGuidanceBinding {
   /**
    * Only the image is found by id, at slot 4; the other slots come from binding tags in the
    * layout, which the constructor clears once they are mapped.
    */
   public static final SparseIntArray viewIndices = new SparseIntArray();
   /**
    * Starts with every bit set, so anything bound before invalidateAll still counts as pending.
    */
   public long dirtyFlags = -1L;

   static {
      viewIndices.put(R.id.image, 4);
   }

   public ImageCardBinding2(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 5, (IncludedLayouts)null, viewIndices));
   }

   private ImageCardBinding2(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (Button)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
      Button button = (Button)bindings[1];
      ImageView image = (ImageView)bindings[4];
      TextView subtitle = (TextView)bindings[2];
      TextView title = (TextView)bindings[3];
      this.confirmButton.setTag((Object)null);
      ((RoundedConstraintLayout)bindings[0]).setTag((Object)null);
      this.messageText.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // Taking and clearing the mask under the lock means a setVariable made during this pass
         // sets a fresh bit and is bound next time instead of being lost.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      GetGuidanceComponentViewModel model = this.viewModel;
      ActionClickListener action = null;
      // Mask 3 covers both bits: after invalidateAll the mask is 2, and 2 & 3 is non-zero, so all
      // four views are written.
      long modelDirty = dirty & 3L;
      String subtitle;
      String title;
      String buttonLabel;
      if (modelDirty != 0L && model != null) {
         buttonLabel = model.buttonLabel;
         action = model.action;
         subtitle = model.subtitle;
         title = model.title;
      } else {
         // With no model the views are still written, receiving null text and a null click
         // listener.
         buttonLabel = null;
         subtitle = null;
         title = null;
      }

      if (modelDirty != 0L) {
         this.confirmButton.setOnClickListener(action);
         TextViewBindingAdapter.setText(this.confirmButton, buttonLabel);
         TextViewBindingAdapter.setText(this.messageText, subtitle);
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
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable is ever registered, so a field change never dirties this binding.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Variable id 52 carries the view model; any other id is refused.
      if (52 == variableId) {
         this.viewModel = (GetGuidanceComponentViewModel)variable;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(52);
         super.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
