package runtime;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's NoWhenBranchMatchedException under the name the GLSL printer throws.
 */
public class UnmatchedBranchException extends NoWhenBranchMatchedException {
}
