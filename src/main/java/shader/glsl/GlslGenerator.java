/*
 * Generates GLSL text for one stage in a fixed order. First a DeclarationCollector walks main's
 * body, then the bodies of functions whose refs it has already recorded. That walk gathers
 * attributes, uniforms, varyings and called functions. Output then runs: the GLES header if
 * enabled, one declaration line per collected variable, each used function, and main last.
 * writeFunction gives each body its own GlslPrinter and emits the printer's locals as declarations
 * under the function header.
 */
package shader.glsl;

import codegen.CodeWriter;

import java.util.List;

import shader.Attribute;
import shader.Declaration;
import shader.Local;
import shader.Program;
import shader.ShaderType;
import shader.Uniform;
import shader.Variable;

import kotlin.Pair;

/**
 * Writes one shader stage as GLSL source: the header, the declarations of the attributes, uniforms
 * and varyings it uses, the functions it calls, then main.
 */
public final class GlslGenerator implements ShaderNode {
    public final ShaderType kind;
    public final GlslConfig config;

    public GlslGenerator(ShaderType kind, GlslConfig config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public GlslConfig getConfig() {
        return config;
    }

    public Result generate(Program.Stmt body, List<Declaration> functions) {
        DeclarationCollector collector = new DeclarationCollector();
        collector.visitStmt(body);
        for (Declaration function : functions) {
            // A single pass in list order: a function is visited only if funcRefs already holds
            // its ref at that point, so what counts as used depends on what earlier visits
            // recorded.
            if (collector.funcRefs.contains(function.ref)) {
                collector.visitStmt(function.body);
            }
        }
        CodeWriter out = new CodeWriter(null, 1);
        // Desktop output gets no version or precision line and starts straight with the
        // declarations.
        if (config.gles) {
            out.line("#version " + config.version);
            out.line("precision mediump float;");
        }
        for (Attribute variable : collector.attributes) {
            out.line("attribute " + declare(variable.getType(), variable.name) + ";");
        }
        for (Uniform variable : collector.uniforms) {
            out.line("uniform " + declare(variable.getType(), variable.name) + ";");
        }
        for (Variable variable : collector.varyings) {
            out.line("varying " + declare(variable.getType(), variable.name) + ";");
        }
        // Same membership test as the collecting pass, so exactly the visited functions are
        // written, in list order, before main.
        for (Declaration function : functions) {
            if (collector.funcRefs.contains(function.ref)) {
                StringBuilder args = new StringBuilder();
                for (Pair<String, ? extends shader.ValueType> arg : function.ref.args) {
                    // The separator depends on whether anything is appended yet: arguments of
                    // Float1 a and Float2 b give "float a, vec2 b".
                    args.append(args.length() == 0 ? "" : ", ").append(declare(arg.getSecond(), arg.getFirst()));
                }
                writeFunction(out, declare(function.ref.returnType, function.ref.name) + "(" + args + ")", function.body);
            }
        }
        // main comes last, so every written function is declared above it, as GLSL needs before a
        // call.
        writeFunction(out, "void main()", body);
        return new Result(out.toString());
    }

    private String declare(shader.ValueType type, String name) {
        // Type name, a space, then the variable name: Mat4 and m give "mat4 m".
        return ShaderNode.Defaults.typeName(this, type) + " " + name;
    }

    // The body is printed first so that the locals it uses can be declared at the top.
    private void writeFunction(CodeWriter out, String header, Program.Stmt body) {
        // A fresh printer per function, so one function's locals and lines never leak into
        // another.
        GlslPrinter printer = new GlslPrinter(kind.ordinal(), config);
        printer.visitStmt(body);
        out.line(header + " {");
        out.indent();
        for (Local local : printer.locals) {
            out.line(declare(local.getType(), local.name) + ";");
        }
        // The printed body lines are added straight to out's line list, not through line().
        out.lines.addAll(printer.writer.lines);
        out.unindent();
        out.line("}");
    }

    /** The written source. */
    public static final class Result {
        public final String source;

        public Result(String source) {
            this.source = source;
        }
    }
}
