/*
 * Base for model objects that report a fixed ItemType and carry one value. Both are set by the
 * subclass constructor and never change; the value may be null.
 */
package app.model;

import items.ItemType;

/**
 * A model object of some {@link ItemType}, optionally carrying a value.
 */
public abstract class ModelItem implements Typed {

   private final ItemType type;

   private final Object value;

   protected ModelItem(final ItemType type, final Object value) {
      this.type = type;
      this.value = value;
   }

   @Override
   public ItemType getType() {
      return type;
   }

   public Object getValue() {
      return value;
   }
}
