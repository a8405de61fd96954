package app.gl.version;

import TyhyFIBni.li7vr;

import com.soywiz.kgl.KmlGl;

import j4vm6.IpcmE;
import j4vm6.mOoOC7wc;

import kNtBm5.RSxFz;

public final class VersionIntReader extends li7vr implements RSxFz {
    public static final VersionIntReader INSTANCE = new VersionIntReader();

    // Strips the dots from the version string ("1.20" -> 120); falls back to 100 when it is not a number.
    @Override
    public Object q4C7PZ(Object o) {
        // getVersionInt caches this result, so a fallback of 100 stays for this GL instance.
        Integer intOrNull = j4vm6.li7vr.qVb40F1w6(IpcmE.NCtC8(mOoOC7wc.zJnhV(GlVersionKt.getVersionString((KmlGl) o), ".", "", false, 4)).toString());
        return intOrNull == null ? 100 : intOrNull.intValue();
    }

    public VersionIntReader() {
        super(1);
    }
}
