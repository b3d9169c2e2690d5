/*
 * Backs a layout with no bound variables and no observables. The constructor locates the views and
 * clears the root tag, and the bindings track a single rebind bit that executeBindings clears
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import co.talvivia.v2.quitgenius.R;

public final class SlipUpDustBinding extends SlipUpDustBindingBase {
   /**
    * Ids map the image to slot 1, the title text to 2, the dust text to 3 and the button to 4;
    * slot 0 is the root.
    */
   public static final SparseIntArray viewIndices = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIndices.put(R.id.imageView, 1);
      viewIndices.put(R.id.textView21, 2);
      viewIndices.put(R.id.slipUpDustTextView, 3);
      viewIndices.put(R.id.button, 4);
   }

   public SlipUpDustBinding(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 5, (IncludedLayouts)null, viewIndices));
   }

   private SlipUpDustBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (Button)bindings[4], (TextView)bindings[3]);
      Button button = (Button)bindings[4];
      ImageView image = (ImageView)bindings[1];
      TextView dustText = (TextView)bindings[3];
      TextView titleText = (TextView)bindings[2];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(view);
      // Sets the single bit 1 and schedules a bind, which only clears it again.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clearing the bit is all a bind does, so hasPendingBindings turns false after the first
         // pass.
         this.dirtyFlags = 0L;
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
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable is registered, so field changes never mark this binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Reports every variable id as handled while storing nothing.
      return true;
   }
}
