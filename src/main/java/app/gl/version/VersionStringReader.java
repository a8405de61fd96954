/*
 * Loads the GL shading-language version string for the version cache. Its single INSTANCE is the
 * reader behind versionStringCache in GlVersionKt, and it takes the GL as an untyped argument.
 */
package app.gl.version;

import kotlin.jvm.internal.Lambda;

import com.soywiz.kgl.KmlGl;

import kotlin.jvm.functions.Function1;

public final class VersionStringReader extends Lambda implements Function1 {
    public static final VersionStringReader INSTANCE = new VersionStringReader();

    @Override
    public Object invoke(Object o) {
        KmlGl gl = (KmlGl) o;
        // 35724 = GL_SHADING_LANGUAGE_VERSION
        return gl.getString(35724);
    }

    public VersionStringReader() {
        super(1);
    }
}
