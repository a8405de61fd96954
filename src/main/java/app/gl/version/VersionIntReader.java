package app.gl.version;

import kotlin.jvm.internal.Lambda;

import com.soywiz.kgl.KmlGl;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

public final class VersionIntReader extends Lambda implements Function1 {
    public static final VersionIntReader INSTANCE = new VersionIntReader();

    // Strips the dots from the version string ("1.20" -> 120); falls back to 100 when it is not a number.
    @Override
    public Object invoke(Object o) {
        // getVersionInt caches this result, so a fallback of 100 stays for this GL instance.
        Integer intOrNull = StringsKt.toIntOrNull(StringsKt.trim(StringsKt.replace(GlVersionKt.getVersionString((KmlGl) o), ".", "", false)).toString());
        return intOrNull == null ? 100 : intOrNull.intValue();
    }

    public VersionIntReader() {
        super(1);
    }
}
