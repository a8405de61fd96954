/*
 * Turns a path given as move and line commands into directed edges, and then, one scanline at a
 * time, into the x spans the path covers. lineTo converts each segment to units and orients it
 * top-first with a +1 or -1 winding. It files each non-horizontal edge in exactly one of three row
 * grids, with cell heights 80, 320 and 1280. scanRow reads the one bucket holding the scan row in
 * each grid and collects the x and winding of every edge crossing that row. It sorts those
 * crossings and turns them into spans by a pairing rule or a nonzero-sum rule. reset hands edges
 * and buckets back to their pools and empties every list, so the next path starts from nothing.
 */
package geo.clip;

import app.collections.ArrayBackedList;
import app.collections.IntArrayList;
import app.collections.ObjectPool;
import app.collections.SparseList;

import kotlin.ranges.IntProgression;

import kotlin.ranges.RangesKt;

import enums.EnumOrdinals;

import geometry.BoundsAccumulator;
import geometry.PointSeries;

import spans.SpanSet;

public final class SweepClipper extends Units {
    public int index = -1;
    public int fillRule;
    public int level = 2;
    /**
     * Grows over the double endpoints of every segment that produced an edge; a point equal to the
     * current point leaves it unchanged.
     */
    public final BoundsAccumulator bounds = new BoundsAccumulator();
    /**
     * Edges are acquired only in lineTo and released only in reset, so an edge stays valid in
     * every list and grid until the next reset.
     */
    public final ObjectPool<Edge> edgePool = new ObjectPool<>(0, index -> new Edge(), 1);
    /**
     * Every edge made since the last reset, in drawing order, horizontal or not.
     */
    public final ArrayBackedList<Edge> allEdges = new ArrayBackedList<>();
    /**
     * Only non-horizontal edges; these are the ones filed in the grids and so the only ones
     * scanRow can see.
     */
    public final ArrayBackedList<Edge> activeEdges = new ArrayBackedList<>();
    public final ArrayBackedList<Edge> horizontalEdges = new ArrayBackedList<>();
    public final SpanSet output = new SpanSet();
    /**
     * True once the path since the last reset holds a segment that is not horizontal, that is, one
     * able to cross a scanline.
     */
    public final boolean hasActiveEdges() {
        return activeEdges.size() > 0;
    }
    public final SpatialIndex spatial = new SpatialIndex();
    /**
     * Clears the given result and the shared windings buffer, then fills and returns that same
     * result, so both objects are reused row after row. The fillRule parameter, not the field,
     * picks the rule. eventCount ends as the number of bucket entries looked at, whether or not
     * they cross the row.
     */
    public final SpanSet scanRow(final int scanY, final int fillRule, final SpanSet result) {
        eventCount = 0;
        windings.xs.size = 0;
        windings.winds.size = 0;
        result.clear();
        final int baseline = eventCount;
        var count = 0;
        // lineTo puts each edge into one grid only, so across these three blocks every edge is
        // examined at most once. The bucket index is the row divided by the cell height: with
        // scale 80, row 250 reads bucket 3.
        if (0 < spatial.fineGrid.buckets.size) {
            final var bucket = spatial.fineGrid.buckets.get(scanY / spatial.fineGrid.scale);
            if (null != bucket) {
                final var items = bucket.items;
                final Object[] array = items.getElements();
                final int size = items.size();
                for (int index = 0; index < Math.min(size, items.size()); index++) {
                    final var item = (Edge) array[index];
                    ++count;
                    // A bucket covers 80 rows or more, so an edge in it may end above or start
                    // below scanY; only edges for which spansY holds add a crossing.
                    if (item.spansY(scanY)) {
                        if (!item.horizontal) {
                            windings.add(item.xAtY(scanY), item.winding);
                        }
                    }
                }
            }
        }
        // Same lookup at cell height 320, for edges too tall for the fine grid.
        if (0 < spatial.midGrid.buckets.size) {
            final var bucket = spatial.midGrid.buckets.get(scanY / spatial.midGrid.scale);
            if (null != bucket) {
                final var items = bucket.items;
                final Object[] array = items.getElements();
                final int size = items.size();
                for (int index = 0; index < Math.min(size, items.size()); index++) {
                    final var item = (Edge) array[index];
                    ++count;
                    if (item.spansY(scanY)) {
                        if (!item.horizontal) {
                            windings.add(item.xAtY(scanY), item.winding);
                        }
                    }
                }
            }
        }
        // Cell height 1280 holds every remaining non-horizontal edge, however tall.
        if (0 < spatial.coarseGrid.buckets.size) {
            final var bucket = spatial.coarseGrid.buckets.get(scanY / spatial.coarseGrid.scale);
            if (null != bucket) {
                final var items = bucket.items;
                final Object[] array = items.getElements();
                final int size = items.size();
                for (int index = 0; index < Math.min(size, items.size()); index++) {
                    final var item = (Edge) array[index];
                    ++count;
                    if (item.spansY(scanY)) {
                        if (!item.horizontal) {
                            windings.add(item.xAtY(scanY), item.winding);
                        }
                    }
                }
            }
        }
        eventCount = baseline + count;
        // Sort the crossings by x, moving each winding along with its x:
        // insertion sort on runs of 32, then in-place merging of the runs
        final int total = windings.xs.size;
        // Run starts are 0, 32, 64 and so on below total. With total 0 the progression is empty
        // and the guard on the next line skips sorting. With total 70 the runs are 0..31, 32..63
        // and 64..69, the last one clipped by hi.
        final IntProgression chunks = RangesKt.step(RangesKt.until(0, total), 32);
        int chunkStart = chunks.getFirst();
        final int chunkLast = chunks.getLast();
        final int chunkStep = chunks.getStep();
        if (chunkStep > 0 && chunkStart <= chunkLast || chunkStep < 0 && chunkLast <= chunkStart) {
            while (true) {
                final int lo = chunkStart;
                final int hi = Math.min(chunkStart + 32 - 1, total - 1);
                // j walks back past every larger x and stops at the first x less than or equal, so
                // equal x values keep their order. The element is then carried down by adjacent
                // swaps, each moving its winding too.
                for (int i = lo + 1; i <= hi; i++) {
                    int j;
                    for (j = i - 1; j >= lo; j--) {
                        final int[] xs = windings.xs.data;
                        if (Integer.compare(xs[j], xs[i]) <= 0) {
                            break;
                        }
                    }
                    final int insertAt = j + 1;
                    if (insertAt != i) {
                        for (int k = i; k > insertAt; k--) {
                            final int[] xs = windings.xs.data;
                            final int x = xs[k - 1];
                            windings.xs.putAt(k - 1, xs[k]);
                            windings.xs.putAt(k, x);
                            final int[] winds = windings.winds.data;
                            final int wind = winds[k - 1];
                            windings.winds.putAt(k - 1, winds[k]);
                            windings.winds.putAt(k, wind);
                        }
                    }
                }
                if (chunkStart == chunkLast) {
                    break;
                }
                chunkStart += chunkStep;
            }
        }
        // Each pass doubles the run length. With total 70, the pass at run 32 merges 0..31 with
        // 32..63, and 64..68 with 69. The pass at run 64 merges 0..63 with 64..69. With total 32
        // or less, no merge pass runs.
        for (int run = 32; run < total; run = run * 2) {
            final IntProgression pairs = RangesKt.step(RangesKt.until(0, total), run * 2);
            int left = pairs.getFirst();
            final int pairsLast = pairs.getLast();
            final int pairsStep = pairs.getStep();
            if (pairsStep > 0 && left <= pairsLast || pairsStep < 0 && pairsLast <= left) {
                while (true) {
                    // len is the left run's length, cut so that b = mid + 1 stays inside the
                    // array.
                    final int len = Math.min(run, total - left - 1);
                    final int right = Math.min(len * 2 + left - 1, total - 1);
                    int a = left;
                    int mid = left + len - 1;
                    int b = mid + 1;
                    final int[] xs = windings.xs.data;
                    // If the last x of the left run is not greater than the first x of the right
                    // run, the two runs are already in order and are left alone.
                    if (Integer.compare(xs[mid], xs[b]) > 0) {
                        // Merge by rotation. When order is positive, a has already moved past the
                        // element it compared, so the swap loop carries b's element down to the
                        // old a. Example: [1,5 | 2,6] compares 1 with 2 and moves on, then 5 with
                        // 2; 2 is swapped before 5, giving [1,2,5,6]. mid and b then step right
                        // because the left run has shifted by one.
                        while (a <= mid && b <= right) {
                            final int[] current = windings.xs.data;
                            final int order = Integer.compare(current[a], current[b]);
                            a++;
                            if (order <= 0) {
                                continue;
                            }
                            if (a <= b) {
                                for (int k = b; k >= a; k--) {
                                    final int[] crossings = windings.xs.data;
                                    final int x = crossings[k - 1];
                                    windings.xs.putAt(k - 1, crossings[k]);
                                    windings.xs.putAt(k, x);
                                    final int[] winds = windings.winds.data;
                                    final int wind = winds[k - 1];
                                    windings.winds.putAt(k - 1, winds[k]);
                                    windings.winds.putAt(k, wind);
                                }
                            }
                            mid++;
                            b++;
                        }
                    }
                    if (left == pairsLast) {
                        break;
                    }
                    left += pairsStep;
                }
            }
        }
        // Fewer than two crossings bound no span, so the result stays empty; ordinals other than 0
        // and 1 also leave it empty.
        if (2 <= windings.xs.size) {
            switch (EnumOrdinals.ordinal(fillRule)) {
                case 0 -> {
                    // Ordinal 0 pairs crossings in order, first with second and third with fourth,
                    // and ignores windings. The range stops before size - 1 so index + 1 is valid:
                    // with 5 crossings only the pairs at 0 and 2 are used and the fifth is
                    // dropped.
                    final IntProgression spans = RangesKt.step(RangesKt.until(0, windings.xs.size - 1), 2);
                    int index = spans.getFirst();
                    final int spansLast = spans.getLast();
                    final int spansStep = spans.getStep();
                    if (spansStep > 0 && index <= spansLast || spansStep < 0 && spansLast <= index) {
                        while (true) {
                            final int[] xs = windings.xs.data;
                            result.add(xs[index], xs[index + 1]);
                            if (index == spansLast) {
                                break;
                            }
                            index += spansStep;
                        }
                    }
                }
                // Ordinal 1 keeps a running winding sum, and the interval from crossing i to
                // crossing i + 1 is inside when the sum after adding winds[i] is not zero.
                // Example: x 10, 20, 30, 40 with windings +1, +1, -1, -1 give sums 1, 2, 1, so one
                // span 10..40, where ordinal 0 would give 10..20 and 30..40.
                case 1 -> {
                    final int last = windings.xs.size - 1;
                    var spanStart = 0;
                    var spanEnd = 0;
                    var active = false;
                    var sum = 0;
                    for (int i = 0; i < last; i++) {
                        final int[] xs = windings.xs.data;
                        final int xl = xs[i];
                        sum += windings.winds.data[i];
                        final int xr = xs[i + 1];
                        // Inside
                        if (0 != sum) {
                            // A gap after the open span closes it and starts a new one; a span
                            // starting at spanEnd just extends it.
                            if (active && xl != spanEnd) {
                                // Flush
                                result.add(spanStart, spanEnd);
                                spanStart = xl;
                            } else if (!active) spanStart = xl;
                            active = true;
                            spanEnd = xr;
                        }
                    }
                    // Only a gap flushes a span inside the loop, so the last open span is written
                    // here.
                    if (active) result.add(spanStart, spanEnd);
                }
            }
        }
        return result;
    }
    /**
     * The three grids share one bucket pool, so a bucket freed by one grid may next be acquired by
     * another; the pool's reset callback empties a bucket's edge list.
     */
    public static final class SpatialIndex {
        public SpatialIndex() {
            final ObjectPool<Bucket> bucketPool = new ObjectPool<>(o -> {
                final var bucket = (Bucket) o;
                bucket.items.clear();
                return null;
            }, 0, o -> new Bucket());
            fineGrid =   new CellGrid(bucketPool, 80);
            midGrid =    new CellGrid(bucketPool, 320);
            coarseGrid = new CellGrid(bucketPool, 1280);
        }
        public final CellGrid fineGrid, midGrid, coarseGrid;
    }
    public static final class CellGrid {
        public CellGrid(final ObjectPool<Bucket> pool, final int cellSize) {
            bucketPool = pool;
            scale = cellSize;
            buckets = new SparseList<>(0, 0.0, 3);
        }
        public final ObjectPool<Bucket> bucketPool;
        public final SparseList<Bucket> buckets;
        public final int scale;
        /**
         * Files the edge in every bucket from minY / scale to maxY / scale inclusive, but only if
         * that range touches at most capacity buckets. Otherwise nothing changes and false tells
         * lineTo to try the next grid. With scale 80, y 50..300 touches buckets 0..3 and is
         * accepted at capacity 4, while y 50..330 touches 0..4 and is refused.
         */
        public final boolean addToBuckets(final Edge edge, final int capacity) {
            final var minY = Math.min(edge.y0, edge.y1);
            final var startBucketY = minY / scale;
            final var maxY = Math.max(edge.y0, edge.y1);
            final var endBucketY = maxY / scale;
            if (endBucketY - startBucketY < capacity) {
                // Add the edge to every bucket its y range touches
                for (int y = startBucketY; y <= endBucketY; y++) {
                    // Buckets are created on first use from the shared pool.
                    if (null == buckets.get(y)) buckets.put(y, bucketPool.acquire());
                    buckets.get(y).items.add(edge);
                }
                return true;
            }
            return false;
        }
        /**
         * Walks every occupied slot and hands each bucket back to the shared pool by hand: it
         * empties the bucket, runs the pool's reset callback and puts the bucket on the free list.
         * It then calls gc on the list.
         */
        public final void clearCells() {
            final SparseList<Bucket> buckets = this.buckets;
            // Slot 2147483647 stands for the zero key, 2147483646 ends the keys
            int slot = buckets.hasZeroKey ? Integer.MAX_VALUE : buckets.nextSlot(buckets.keys, 0);
            int[] keys;
            for (; slot != 2147483646; slot = buckets.nextSlot(keys, slot)) {
                final int key = slot == 2147483646 || slot == Integer.MAX_VALUE ? 0 : buckets.keys[slot];
                final var bucket = buckets.get(key);
                bucket.items.clear();
                bucketPool.reset.invoke(bucket);
                bucketPool.freeList.items.add(bucket);
                keys = buckets.keys;
                // After the zero-key slot the search restarts from slot 0; otherwise it resumes
                // just past the slot handled.
                if (slot == Integer.MAX_VALUE) {
                    slot = 0;
                } else {
                    slot++;
                }
            }
            this.buckets.gc();
        }
    }
    public static final class Bucket {
        public final ArrayBackedList<Edge> items = new ArrayBackedList<>();
    }
    /**
     * Crossing buffer reused by every scanRow call on this instance, so those calls share its
     * contents.
     */
    public final WindPairs windings = new WindPairs();
    /**
     * xs holds the x of each crossing and winds its winding at the same index, so every swap
     * must move both lists together.
     */
    public static final class WindPairs {
        /**
         * Both lists start with room for 1024 entries.
         */
        public final IntArrayList xs = new IntArrayList(32 * 32), winds = new IntArrayList(32 * 32);
        public final void add(final int x, final int wind) {
            xs.add(x);
            winds.add(wind);
        }
        @Override
        public String toString() {
            return "XWithWind(" + xs + ", " + winds + ')';
        }
    }
    public int eventCount;
    /**
     * True between a move and the next lineTo, while the move point is not yet in points.
     */
    public boolean deferred;
    public double startX, startY, currentX, currentY;
    /**
     * Every point drawn, including points that repeat the current point and make no edge; a move
     * point is added only once a line follows it.
     */
    public final PointSeries points = new PointSeries(0, 1);
    /**
     * With move, this only remembers the point as the new start. The next lineTo writes it to
     * points, so repeated moves keep just the last one. Without move, the point is drawn
     * as a line from the current point.
     */
    public final void addSegment(double x, double y, boolean move) {
        if (move) {
            currentX = x;
            currentY = y;
            startX = x;
            startY = y;
            deferred = true;
        } else lineTo(x, y);
    }
    /**
     * Closes the contour with a line back to the point of the last move.
     */
    public final void flush() {
        // If the current point already is the start, no edge is made and only the point is
        // appended.
        lineTo(startX, startY);
    }
    /**
     * Appends any pending move point, then makes an edge from the current point to (x, y) unless
     * the two are equal. In every case it records (x, y) as a point and as the new current point.
     */
    public final void lineTo(double x, double y) {
        if (deferred) {
            points.xs.add(currentX);
            points.ys.add(currentY);
        }
        final var oldX = currentX;
        final var oldY = currentY;
        if (oldX != x || oldY != y) {
            // Horizontal is decided on the double coordinates, before conversion to units.
            final var horizontal = oldY == y;
            final var x0 = toUnits(oldX);
            final var x1 = toUnits(x);
            final var y0 = toUnits(oldY);
            final var y1 = toUnits(y);
            final Edge segment;
            final int windingDirection;
            final int x0Final, x1Final;
            final int y0Final, y1Final;
            // Horizontal segments take the else branch and get winding -1. They go only to
            // horizontalEdges and never enter the grids, so they add no crossings.
            if (oldY < y) {
                // Downward: first point is top
                windingDirection = +1;
                x0Final = x0;
                x1Final = x1;
                y0Final = y0;
                y1Final = y1;
                segment = edgePool.acquire();
            } else {
                // Upward: flip to ensure first point is top
                windingDirection = -1;
                x0Final = x1;
                x1Final = x0;
                y0Final = y1;
                y1Final = y0;
                segment = edgePool.acquire();
            }
            segment.set(x0Final, y0Final, x1Final, y1Final, windingDirection);
            allEdges.add(segment);
            if (horizontal) horizontalEdges.add(segment);
            else {
                activeEdges.add(segment);
                // Use the first grid in which the edge spans fewer than 4 cells, else the coarse grid
                if (!spatial.fineGrid.addToBuckets(segment, 4) && !spatial.midGrid.addToBuckets(segment, 4)) spatial.coarseGrid.addToBuckets(segment, Integer.MAX_VALUE);
            }
            // Bounds take the double coordinates, not the unit values.
            bounds.include(oldX, oldY);
            bounds.include(x, y);
        }
        points.xs.add(x);
        points.ys.add(y);
        currentX = x;
        currentY = y;
        deferred = false;
    }
    /**
     * Empties the path so a new one can be drawn. Edges and buckets go back to their pools, the
     * lists and point arrays are emptied, and the current and start points return to (0, 0).
     */
    public final void reset() {
        bounds.reset();
        {
            // Each edge from lineTo is in allEdges and in exactly one of activeEdges or horizontalEdges.
            // Releasing from those two lists returns each edge to the pool once, and allEdges is
            // only cleared.
            final var edges = activeEdges;
            final Object[] array = edges.getElements();
            final int size = edges.size();
            for (int i = 0; i < Math.min(size, edges.size()); i++) {
                final var item = (Edge) array[i];
                edgePool.release(item);
            }
        }
        {
            final var edges = horizontalEdges;
            final Object[] array = edges.getElements();
            final int size = edges.size();
            for (int i = 0; i < Math.min(size, edges.size()); i++) {
                final var item = (Edge) array[i];
                edgePool.release(item);
            }
        }
        activeEdges.clear();
        horizontalEdges.clear();
        allEdges.clear();
        points.xs.size = 0;
        points.ys.size = 0;
        // The grids must also be cleared, because their buckets still reference the released
        // edges, which the pool will hand out again.
        spatial.fineGrid.clearCells();
        spatial.midGrid.clearCells();
        spatial.coarseGrid.clearCells();
        startX = 0;
        startY = 0;
        currentX = 0;
        currentY = 0;
        deferred = false;
    }
}
