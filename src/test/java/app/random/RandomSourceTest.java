/*
 * Checks that RandomSource draws bounded values from the calling thread's ThreadLocalRandom, which
 * getImpl returns as that exact instance.
 */
package app.random;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ThreadLocalRandom;
import org.junit.Test;

public class RandomSourceTest {
    @Test
    public void drawsFromTheCallingThreadsGenerator() {
        RandomSource random = new RandomSource();
        for (int i = 0; i < 100; i++) {
            int value = random.nextInt(10);
            // nextInt(10) must stay in the range 0 to 9 on every draw.
            assertTrue(value >= 0 && value < 10);
        }
        assertSame(ThreadLocalRandom.current(), random.getImpl());
    }
}
