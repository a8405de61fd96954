/*
 * Takes one stage's body and function list from a pair. It then runs a DeclarationCollector over
 * the body and every function body to gather the uniforms and attributes they reference. The hash
 * is computed once in the constructor from the kind, body and function list. equals compares the
 * same three parts, so subclasses work as values in sets and maps.
 */
package shader;

import java.util.List;
import java.util.Set;

import kotlin.Pair;

import shader.glsl.DeclarationCollector;

/**
 * One stage of a shader program: its kind, its main body and its functions. Two stages are equal
 * when their kinds, bodies and functions are.
 */
public abstract class Shader {
    public final ShaderType type;
    public final Program.Stmt body;
    public final List<Declaration> functions;
    /** Uniforms and attributes the stage reads, in the order they are first reached. */
    public final Set<Uniform> uniforms;
    public final Set<Attribute> attributes;
    public final int hash;

    public Shader(ShaderType kind, Pair<? extends Program.Stmt, ? extends List<Declaration>> source) {
        this.type = kind;
        this.body = source.getFirst();
        // Unchecked cast: the pair's wildcard list is stored as a List<Declaration>.
        this.functions = (List<Declaration>) source.getSecond();
        DeclarationCollector collector = new DeclarationCollector();
        collector.visitStmt(body);
        // Every function is visited here, whether or not anything calls it; GlslGenerator, by
        // contrast, visits only reached ones.
        for (Declaration function : functions) {
            collector.visitStmt(function.body);
        }
        this.uniforms = collector.uniforms;
        this.attributes = collector.attributes;
        // Uses the same three parts as equals, so shaders that are equal always hash alike.
        this.hash = (kind.hashCode() * 31 + body.hashCode()) * 31 + functions.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Shader)) return false;
        Shader other = (Shader) o;
        return type == other.type && body.equals(other.body) && functions.equals(other.functions);
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
