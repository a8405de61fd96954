/*
 * Keeps list elements in an untyped array whose first size slots are live, with capacity tracking
 * the array's length, and casts them back to E when read. Positional insertions go through
 * openGap, which grows storage via ensureCapacity and shifts the tail right before the caller
 * fills the hole. Removals go through deleteRange, which shifts the tail left and nulls the
 * vacated slots. Index checks compare against size rather than the array length and report through
 * throwIndexOutOfBounds.
 */
package app.collections

import java.util.RandomAccess
import kotlin.math.max

/**
 * A simple, growable, array-backed list.
 *
 * This is not specialized to any concrete element type!
 */
class ArrayBackedList<E> constructor(
  var elements: Array<Any?>,
  override var size: Int = elements.size,
  var capacity: Int = elements.size,
) : AbstractMutableList<E>(), RandomAccess {
  constructor() : this(
    elements = arrayOfNulls(16),
    size = 0,
    capacity = 16,
  )

  /**
   * Removes indices fromIndex until toIndex by moving the tail left; for example, with size 5 the
   * range 1 to 3 moves slots 3 and 4 into 1 and 2, and size becomes 3. An empty or reversed range
   * does nothing.
   */
  fun deleteRange(fromIndex: Int, toIndex: Int) {
    val count = toIndex - fromIndex
    if (count <= 0) return
    // both ends of the range must be valid indices
    elements.requireInBounds(fromIndex)
    elements.requireInBounds(toIndex - 1)
    elements.copyInto(
      elements,
      fromIndex,
      toIndex,
      size
    )
    size -= count
    // ensure gc can do its thing
    elements.fill(null, size, size + count)
  }

  override fun add(element: E): Boolean = true.also {
    ensureCapacity(size + 1)
    elements[size++] = element
  }

  override fun addAll(index: Int, collection: Collection<E>): Boolean {
    if (collection.isEmpty()) return false

    val count = collection.size
    // openGap raises size by count before the copy, so the new elements land in the opened hole.
    openGap(index, count)
    collection.toTypedArray<Any?>()
      .copyInto(elements, index, 0, count)
    return true
  }

  override fun addAll(collection: Collection<E>) = addAll(size, collection)

  override fun clear() {
    // Nulls every live slot but keeps the array and its capacity.
    deleteRange(0, size)
  }

  override fun get(index: Int): E {
    return elements
      .requireInBounds(index)
      .let {
        @Suppress("UNCHECKED_CAST")
        it[index] as E
      }
  }

  override fun indexOf(element: E): Int {
    val index = elements.indexOf(element)
    // The search covers the whole backing array, so a match at or past size counts as not found.
    return if (index < size) index else -1
  }

  override fun lastIndexOf(element: E): Int {
    val elements = this.elements
    if (element == null) {
      for (i in size - 1 downTo 0) {
        if (elements[i] == null) return i
      }
    } else {
      for (i in size - 1 downTo 0) {
        if (element == elements[i]) return i
      }
    }
    return -1
  }

  override fun add(index: Int, element: E) {
    this.openGap(index, 1)
    this.elements[index] = element
  }

  override fun removeAt(index: Int): E {
    // The value is read before deleteRange because deleteRange overwrites this slot.
    val element = elements
      .requireInBounds(index)
      .let { it[index] }
    deleteRange(index, index + 1)
    @Suppress("UNCHECKED_CAST")
    return element as E
  }

  override fun remove(element: E): Boolean {
    val index = indexOf(element)
    if (index < 0) return false
    removeAt(index)
    return true
  }

  override fun set(index: Int, element: E): E {
    // get performs the bounds check and supplies the old value to return.
    val replaced = get(index)
    elements
      .requireInBounds(index)
      .also { it[index] = element }
    return replaced
  }

  override fun toString(): String {
    return buildString {
      append('[')
      val elements = elements
      val size = size
      repeat(size) { index ->
        val value = elements[index]
        if (index != 0) append(", ")
        append(value)
      }
      append(']')
    }
  }

  /**
   * Doubles the capacity, or jumps straight to minCapacity if that is larger: a capacity of 16
   * needing 17 becomes 32, and needing 40 becomes 40.
   */
  fun ensureCapacity(minCapacity: Int) {
    val currentCapacity = capacity
    if (currentCapacity >= minCapacity) return
    val newCapacity = max(currentCapacity * 2, minCapacity)
    elements = elements.copyOf(newCapacity)
    capacity = newCapacity
  }

  /**
   * Create a gap of [count] elements at index [index], shifting the
   * elements from [index] on to the right.
   */
  fun openGap(index: Int, count: Int) {
    ensureCapacity(size + count)
    // tail counts the elements at or after index; it is zero when inserting at the end, so nothing
    // moves.
    val tail = size - index
    if (tail > 0) {
      elements.copyInto(
        destination = elements,
        destinationOffset = index + count,
        startIndex = index,
        endIndex = size,
      )
    }
    size += count
  }

  fun throwIndexOutOfBounds(index: Int): Nothing {
    throw IndexOutOfBoundsException("index: $index, size: $size")
  }

  private fun Array<Any?>.requireInBounds(index: Int) = apply {
    // The bound is the list's size, not the array length, so unused capacity slots are rejected.
    if (index !in 0 until this@ArrayBackedList.size) throwIndexOutOfBounds(index)
  }


}
