package runtime;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's NoWhenBranchMatchedException under the name the shader model throws.
 */
public class NoMatchException extends NoWhenBranchMatchedException {
}
