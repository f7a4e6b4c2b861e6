/*
 * An immutable box that holds one int, set once at construction.
 */
package geometry;

public final class IntHolder {
   public final int value;

   public IntHolder(int value) {
      this.value = value;
   }
}
