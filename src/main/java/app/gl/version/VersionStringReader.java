package app.gl.version;

import TyhyFIBni.li7vr;

import com.soywiz.kgl.KmlGl;

import kNtBm5.RSxFz;

public final class VersionStringReader extends li7vr implements RSxFz {
    public static final VersionStringReader INSTANCE = new VersionStringReader();

    @Override
    public Object q4C7PZ(Object o) {
        // Any argument other than a KmlGl fails here with ClassCastException.
        KmlGl gl = (KmlGl) o;
        // 35724 = GL_SHADING_LANGUAGE_VERSION
        return gl.getString(35724);
    }

    public VersionStringReader() {
        super(1);
    }
}
