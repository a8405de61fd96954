package erkkA7L;

import kotlin.collections.CollectionSystemProperties;

/** Kotlin's collection system property under the name the files use. */
public final class mOoOC7wc {
    private mOoOC7wc() {}

    public static final boolean ENgfi = CollectionSystemProperties.brittleContainsOptimizationEnabled;
}
