package runtime;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's NoWhenBranchMatchedException.
 */
public class NoMatchException extends NoWhenBranchMatchedException {
}
