package items;

/**
 * Named kind of a model item; two types are equal when their names are.
 */
public final class ItemType {
   public final String name;

   public ItemType(final String name) {
      this.name = name;
   }

   @Override
   public boolean equals(final Object other) {
      return other instanceof ItemType && name.equals(((ItemType) other).name);
   }

   @Override
   public int hashCode() {
      return name.hashCode();
   }

   @Override
   public String toString() {
      return name;
   }
}
