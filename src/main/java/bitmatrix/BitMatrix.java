/*
 * Stores data in one of three layouts fixed by the constructor and recorded in mode: a
 * height-by-width byte grid indexed [y][x] (mode 0), a window of integer amounts in an IntQueue
 * (mode 1), or an Object array used as a ring buffer (mode 2). width and height change meaning
 * with the layout. Each method casts data to the layout it expects, so calling it in another mode
 * throws ClassCastException.
 */
package bitmatrix;

import collections.IntQueue;

import kotlin.collections.ArraysKt;

/**
 * Holds one of three layouts chosen by the constructor: a byte grid (mode 0),
 * an int queue (mode 1) or an object ring buffer (mode 2).
 */
public class BitMatrix {
   public int width;
   public int height;
   public Object data;
   public final int mode;

   public BitMatrix() {
      this.mode = 2;
      this.data = new Object[16];
   }

   public void addUnits(double duration) {
      // Truncates to whole thousandths, so 0.0057 gives 5.
      int units = (int)(duration / 0.001D);
      ((IntQueue)this.data).add(units);
      // In mode 1, width caps the queue length and height holds the sum of the queued amounts.
      // With width 2, adding 5, 3 and 2 gives sums 5, 8 and 10; the third add exceeds the cap, so
      // the 5 is dropped and 5 remains.
      int total = this.height += units;
      IntQueue queue = (IntQueue)this.data;
      if(queue.size > this.width) {
         this.height = total - queue.removeFirst();
      }

   }

   public int getSize() {
      return ((IntQueue)this.data).size;
   }

   @Override
   public String toString() {
      switch(this.mode) {
      case 0:
         StringBuilder builder = new StringBuilder(2 * this.width * this.height + 2);
         int row = 0;

         for(int rows = this.height; row < rows; ++row) {
            byte[] line = ((byte[][])this.data)[row];
            int column = 0;

            for(int columns = this.width; column < columns; ++column) {
               byte value = line[column];
               // A 0 prints as " 0", a 1 as " 1" and any other value as two spaces, so every cell
               // is two characters wide.
               builder.append(value != 0?(value != 1?"  ":" 1"):" 0");
            }

            builder.append('\n');
         }

         return builder.toString();
      default:
         return super.toString();
      }
   }

   public BitMatrix(int width) {
      this.mode = 1;
      this.width = width;
      this.data = new IntQueue(width);
   }

   public void setValue(int x, int y, int value) {
      ((byte[][])this.data)[y][x] = (byte)value;
   }

   public void setBit(int x, int y, boolean bit) {
      ((byte[][])this.data)[y][x] = (byte)(bit ? 1:0);
   }

   public BitMatrix(int width, int height) {
      this.mode = 0;
      byte[][] grid = new byte[height][width];
      this.data = grid;
      this.width = width;
      this.height = height;
   }

   /** Doubles the backing array of the ring buffer. */
   public void grow() {
      Object[] oldData = (Object[])this.data;
      int oldLength = oldData.length;
      Object[] newData = new Object[oldLength << 1];
      // Here width is the head index. For length 16 and head 5, slots 5..15 move to 0..10 and
      // slots 0..4 move to 11..15, after which head resets to 0 and height becomes 16.
      ArraysKt.copyInto(oldData, newData, 0, this.width, oldData.length);
      Object[] current = (Object[])this.data;
      int head = this.width;
      ArraysKt.copyInto(current, newData, current.length - head, 0, head);
      this.data = newData;
      this.width = 0;
      this.height = oldLength;
   }

   public byte getValue(int x, int y) {
      return ((byte[][])this.data)[y][x];
   }
}
