/*
 * Stores int points in two parallel IntArrayLists, so point i is (xs[i], ys[i]). add appends to
 * both lists to keep them the same length, and the point count is read from xs. A
 * RegistryHolder.Slot holds the registry that the interface methods read and write.
 */
package geometry;

import kotlin.jvm.internal.Intrinsics;

import app.collections.IntArrayList;
import app.collections.NamedRegistry;
import app.collections.RegistryHolder;


/** A growable list of points with [Int] coordinates. */
public class IntPointSeries implements RegistryHolder {
    public final IntArrayList xs;

    public final IntArrayList ys;

    /**
     * Starts with a null registry until setRegistry is called.
     */
    public final RegistryHolder.Slot state = new RegistryHolder.Slot((NamedRegistry)null, 1);

    @Override
    public void setRegistry(NamedRegistry<Object> registry) {
        this.state.registry = registry;
    }

    public final IntPointSeries add(int x, int y)
    {
        this.xs.add(x);
        this.ys.add(y);
        return this;
    }

    public int getY(int index) {
        // Indexes the backing array without checking size, so index must stay below the point
        // count.
        return this.ys.data[index];
    }

    @Override
    public NamedRegistry<Object> getRegistry() {
        return this.state.registry;
    }

    public final void clear() {
        // Only the sizes are reset; the arrays keep their capacity and old contents, which later
        // adds overwrite.
        this.xs.size = 0;
        this.ys.size = 0;
    }

    public int getX(int index) {
        return this.xs.data[index];
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append('[');
        int size = this.xs.size;

        for(int index = 0; index < size; ++index) {
            int x = this.getX(index);
            int y = this.getY(index);
            // The separator goes before every point except the first, so two points print as [(1,
            // 2), (3, 4)].
            if(index != 0) {
                builder.append(", ");
            }

            builder.append('(');
            builder.append(x);
            builder.append(", ");
            builder.append(y);
            builder.append(')');
        }

        builder.append(']');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
        return result;
    }

    public IntPointSeries(int capacity) {
        this.xs = new IntArrayList(capacity);
        this.ys = new IntArrayList(capacity);
    }
}
