/*
 * Lists four visibility levels; createValues returns a new array in declaration order.
 */
package reflect;

public enum KVisibility {
   PUBLIC,
   PROTECTED,

   INTERNAL,
   PRIVATE;
   private KVisibility() {
   }

   public static final KVisibility[] createValues() {
      return new KVisibility[]{PUBLIC, PROTECTED, INTERNAL, PRIVATE};
   }
}
