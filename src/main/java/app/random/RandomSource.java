package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource extends wroYi3C.gh2VcET {
    @Override
    public Random MK6bvLY94() {
        // Each thread gets its own generator, so the returned Random should stay on the calling
        // thread.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
