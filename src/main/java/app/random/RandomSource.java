package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * A Random backed by the calling thread's ThreadLocalRandom, fetched anew on each getImpl call.
 */
public final class RandomSource extends kotlin.random.AbstractPlatformRandom {
    @Override
    public Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
