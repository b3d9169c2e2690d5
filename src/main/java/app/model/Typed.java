package app.model;

import items.ItemType;

/**
 * Implemented by model objects that expose their {@link ItemType}.
 */
public interface Typed {

   /**
    * Get the item type of the model object.
    *
    * @return The {@link ItemType}
    */
   ItemType getType();
}
