/*
 * Tests the GL version helpers and GlBindingState against a recording KmlGl.
 */
package app.gl.version;

import static org.junit.Assert.assertEquals;

import com.soywiz.kgl.KmlGl;

import java.util.Collections;

import org.junit.Test;

public class GlVersionKtTest {
    @Test
    public void versionIsReadOnceAndCachedPerDevice() {
        KmlGl gl = new KmlGl();
        // The string "1.20" is read as the integer 120.
        gl.strings.put(35724, "1.20");
        assertEquals(120, GlVersionKt.getVersionInt(gl));
        // Changing the string after the first read has no effect, because the value is cached per
        // KmlGl instance.
        gl.strings.put(35724, "4.60");
        assertEquals(120, GlVersionKt.getVersionInt(gl));
        assertEquals("1.20", GlVersionKt.getVersionString(gl));
        // Both getters together issue a single getString call.
        assertEquals(Collections.singletonList("getString(35724)"), gl.calls);
    }

    @Test
    public void unparsableVersionFallsBackTo100() {
        KmlGl gl = new KmlGl();
        // The trailing vendor text makes the string unparsable, so the fallback 100 is used.
        gl.strings.put(35724, "4.60 NVIDIA");
        assertEquals(100, GlVersionKt.getVersionInt(gl));
    }

    @Test
    public void bindingStateRestoresSavedBindingsAfterViewport() {
        KmlGl gl = new KmlGl();
        gl.bindTexture(3553, 7);
        gl.bindRenderbuffer(36161, 8);
        gl.bindFramebuffer(36160, 9);
        GlBindingState state = new GlBindingState(new kotlin.jvm.internal.Ref.IntRef(), new GlContext(gl, 640, 480),
            new kotlin.jvm.internal.Ref.IntRef(), new kotlin.jvm.internal.Ref.IntRef());
        state.save();
        gl.bindTexture(3553, 1);
        gl.calls.clear();
        // Restore first sets the viewport from the context's 640 by 480 size, then rebinds the
        // texture, renderbuffer and framebuffer saved before the texture was changed to 1.
        state.restore();
        assertEquals("[viewport(0, 0, 640, 480), bindTexture(3553, 7), bindRenderbuffer(36161, 8), bindFramebuffer(36160, 9)]",
            gl.calls.toString());
    }
}
