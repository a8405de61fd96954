/*
 * Carries a depth, a label and an offset that starts at -1; the copy constructor takes all three
 * from another cursor.
 */
package resolver;

public class Cursor {
   public int depth;
   public long offset;
   public String label;

   public Cursor(int depth) {
      this.offset = -1L;
      this.depth = depth;
   }

   public Cursor(Cursor cursor) {
      this.offset = -1L;
      this.label = cursor.label;
      this.offset = cursor.offset;
      this.depth = cursor.depth;
   }
}
