package shader.glsl;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import shader.Attribute;
import shader.FragmentShader;
import shader.Output;
import shader.Program;
import shader.ShaderType;
import shader.Uniform;
import shader.ValueType;
import shader.Varying;
import shader.VertexShader;

public class GlslGeneratorTest {
    final Attribute pos = new Attribute("a_Pos", ValueType.Float2);
    final Attribute col = new Attribute("a_Col", ValueType.Byte4);
    final Uniform proj = new Uniform("u_ProjMat", ValueType.Mat4);
    final Varying vCol = new Varying("v_Col", ValueType.Float4);

    @Test
    public void printsBuiltProgramAsGlsl() {
        Program.Builder vb = new Program.Builder();
        vb.addAssign(Output.INSTANCE, new Program.Binop(proj, "*",
            vb.makeVector(pos, new Program.FloatLiteral(0f), new Program.FloatLiteral(1f))));
        vb.addAssign(vCol, col);
        VertexShader vs = new VertexShader(vb.toPair());
        Program.Builder fb = new Program.Builder();
        fb.addAssign(Output.INSTANCE, vCol);
        FragmentShader fs = new FragmentShader(fb.toPair());
        Program program = new Program(vs, fs, "p");

        assertEquals(Arrays.asList(pos, col), Arrays.asList(program.attributes.toArray()));
        assertEquals(vs.hash * 11 + fs.hash * 7 + "p".hashCode(), program.hashCode());
        assertEquals("attribute vec2 a_Pos;\nattribute vec4 a_Col;\nuniform mat4 u_ProjMat;\nvarying vec4 v_Col;\n"
            + "void main() {\n\tgl_Position = (u_ProjMat * vec4(a_Pos, 0.0, 1.0));\n\tv_Col = a_Col;\n}\n",
            new T9fPNPh(ShaderType.VERTEX, new ShaderStage(false, 100)).qSOem(vs.nIGOH2sZv, vs.qSOem).nIGOH2sZv);
        assertEquals("#version 100\nprecision mediump float;\nvarying vec4 v_Col;\nvoid main() {\n\tgl_FragColor = v_Col;\n}\n",
            new T9fPNPh(ShaderType.FRAGMENT, new ShaderStage(true, 100)).qSOem(fs.nIGOH2sZv, fs.qSOem).nIGOH2sZv);
    }
}
