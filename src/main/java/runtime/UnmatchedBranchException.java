package runtime;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's NoWhenBranchMatchedException.
 */
public class UnmatchedBranchException extends NoWhenBranchMatchedException {
}
