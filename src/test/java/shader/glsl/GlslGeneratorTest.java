/*
 * Generates GLSL text from shader Program trees and compares it character for character. One test
 * prints both stages of the line batcher's program. The others build statement blocks with
 * Program.Builder and run GlslGenerator directly, including function declarations. The last checks
 * that an over-long swizzle is rejected when it is constructed.
 */
package shader.glsl;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import errors.ShaderException;

import kotlin.Pair;

import org.junit.Test;

import app.render.DrawCommand;
import app.render.LineRenderBatcher;
import app.render.RenderContext;

import graphics.DefaultShaders;

import shader.Expr;

import shader.Declaration;
import shader.Local;
import shader.FragmentShader;
import shader.Output;
import shader.Program;
import shader.ShaderType;
import shader.ValueType;
import shader.Varying;
import shader.VertexShader;

public class GlslGeneratorTest {
    final Varying vCol = new Varying("v_Col", ValueType.Float4);

    @Test
    public void printsTheLineBatcherProgramAsGlsl() {
        Program program = new LineRenderBatcher(new RenderContext()).program;
        VertexShader vs = program.vertexStage;
        FragmentShader fs = program.fragmentStage;
        assertEquals(Arrays.asList(DefaultShaders.positionAttribute, DefaultShaders.colorAttribute), Arrays.asList(program.attributes.toArray()));
        // The program hash combines the two stage hashes, weighted by 11 and 7, with the hash of
        // the word program.
        assertEquals(vs.hash * 11 + fs.hash * 7 + "program".hashCode(), program.hashCode());
        assertEquals("attribute vec2 a_Pos;\nattribute vec4 a_Col;\nuniform mat4 u_ProjMat;\nuniform mat4 u_ViewMat;\nvarying vec4 v_Col;\n"
            + "void main() {\n\tgl_Position = ((u_ProjMat * u_ViewMat) * vec4(a_Pos, 0.0, 1.0));\n\tv_Col = a_Col;\n}\n",
            util.MiscUtils.generateGlsl(vs, new GlslConfig(false, 100)));
        // The first GlslConfig argument controls the header. With false, no version or precision
        // line is printed; with true, #version takes the given 100 and a mediump float precision
        // follows.
        assertEquals("#version 100\nprecision mediump float;\nvarying vec4 v_Col;\nvoid main() {\n\tgl_FragColor = v_Col;\n}\n",
            util.MiscUtils.generateGlsl(fs, new GlslConfig(true, 100)));
    }

    @Test
    public void emitRangeSamplesTheIndexedTexture() {
        Program.Builder fb = new Program.Builder();
        Varying index = new Varying("v_TexIndex", ValueType.Float1);
        // The index range 0 to 1 yields one sampler uniform per index. Every value but the last
        // gets an equality test on the index, and the last falls into a final else branch.
        fb.emitRange(index, 0, 1, new DrawCommand(new Program.FuncCall("texture2D", new Expr[0], ValueType.Float4), new DefaultShaders()));
        FragmentShader fs = new FragmentShader(fb.toPair());
        assertEquals("uniform sampler2D u_Tex0;\nuniform sampler2D u_Tex1;\nvarying float v_TexIndex;\nvarying vec2 v_Tex;\n"
            + "void main() {\n\tif ((v_TexIndex == 0.0)) {\n\t\tgl_FragColor = texture2D(u_Tex0, v_Tex.xy);\n\t}\n"
            + "\telse {\n\t\tgl_FragColor = texture2D(u_Tex1, v_Tex.xy);\n\t}\n}\n",
            util.MiscUtils.generateGlsl(fs, new GlslConfig(false, 100)));
    }

    @Test
    public void declaresLocalsAndOnlyTheFunctionsCalled() {
        Local tmp = new Local("tmp", ValueType.Float4);
        Program.FuncRef half = new Program.FuncRef("half", ValueType.Float4, Collections.singletonList(new Pair<>("c", ValueType.Float4)));
        Program.FuncRef unused = new Program.FuncRef("unused", ValueType.Float1, Collections.emptyList());
        Program.Builder hb = new Program.Builder();
        hb.addAssign(tmp, vCol);
        Program.Builder ub = new Program.Builder();
        ub.addAssign(tmp, vCol);
        Program.Builder fb = new Program.Builder();
        fb.addAssign(Output.INSTANCE, new Program.CustomFunc(half, Collections.singletonList(vCol)));
        // Only the called function half is printed, with its local tmp declared at the top of its
        // body. unused is passed among the declarations but never called, so it is dropped.
        assertEquals("varying vec4 v_Col;\nvec4 half(vec4 c) {\n\tvec4 tmp;\n\ttmp = v_Col;\n}\n"
            + "void main() {\n\tgl_FragColor = half(v_Col);\n}\n",
            new GlslGenerator(ShaderType.FRAGMENT, new GlslConfig(false, 100)).generate(fb.toBlock(),
                Arrays.asList(new Declaration(unused, ub.toBlock()), new Declaration(half, hb.toBlock()))).source);
    }

    @Test(expected = ShaderException.class)
    public void swizzleOfMoreThanFourComponentsFails() {
        // Five components exceed the four a vector can hold, so the constructor throws.
        new Program.Swizzle(vCol, "xyzwx");
    }
}
