/*
 * Keeps one android.graphics.Matrix that Kotlin's lazy creates on first access; the default lazy
 * mode synchronizes that creation.
 */
package image.core;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Shared objects of the Canvas renderer, made on first use. */
public final class RenderSupport {

    public static final Lazy<android.graphics.Matrix> sharedMatrix = LazyKt.lazy(android.graphics.Matrix::new);
}
