package app.model;

import builders.TextBuilder;

import items.ItemType;

/**
 * Transient item is a {@link ModelItem}.
 */
public final class TransientItem extends ModelItem {

   /**
    * Creates a {@link TransientItem} type {@link ModelItem}.
    *
    * @param type {@link ItemType} of the item
    */
   public TransientItem(final ItemType type) {
      // The second argument is passed as null, so a transient item is built from its type alone.
      super(type, null);
   }

   /**
    * Dumps the {@link TransientItem} in human readable format.
    *
    * @return The human readable description of {@link TransientItem}
    */
   @Override
   public final String toString() {
      // Output has the form "{Transient} : " followed by the item type.
      return TextBuilder
          .start("{Transient} : ")
          .append(getType())
          .toString();
   }
}
