/*
 * start seeds a StringBuilder, append adds each value's string form and returns the same builder
 * for chaining, and toString reads the text so far.
 */
package builders;

/**
 * Builds a string from a starting text and appended values.
 */
public final class TextBuilder {

   private final StringBuilder text;

   private TextBuilder(final String start) {
      text = new StringBuilder(start);
   }

   public static TextBuilder start(final String start) {
      return new TextBuilder(start);
   }

   public TextBuilder append(final Object value) {
      // StringBuilder writes "null" for a null value.
      text.append(value);
      return this;
   }

   @Override
   public String toString() {
      return text.toString();
   }
}
