package HMxSYv9s9;

import java.util.List;
import java.util.Set;

import kotlin.Pair;

import shader.Attribute;
import shader.Declaration;
import shader.Program;
import shader.ShaderType;
import shader.Uniform;
import shader.glsl.DeclarationCollector;

/**
 * One stage of a shader program: its kind, its main body and its functions. Two stages are equal
 * when their kinds, bodies and functions are.
 */
public abstract class li7vr {
    public final ShaderType ENgfi;
    public final Program.Stmt nIGOH2sZv;
    public final List<Declaration> qSOem;
    /** Uniforms and attributes the stage reads, in the order they are first reached. */
    public final Set<Uniform> uniforms;
    public final Set<Attribute> attributes;
    public final int hash;

    public li7vr(ShaderType kind, Pair<? extends Program.Stmt, ? extends List<Declaration>> source) {
        this.ENgfi = kind;
        this.nIGOH2sZv = source.getFirst();
        this.qSOem = (List<Declaration>) source.getSecond();
        DeclarationCollector collector = new DeclarationCollector();
        collector.visitStmtLeaf(nIGOH2sZv);
        for (Declaration function : qSOem) {
            collector.visitStmtLeaf(function.body);
        }
        this.uniforms = collector.structs;
        this.attributes = collector.functions;
        this.hash = (kind.hashCode() * 31 + nIGOH2sZv.hashCode()) * 31 + qSOem.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof li7vr)) return false;
        li7vr other = (li7vr) o;
        return ENgfi == other.ENgfi && nIGOH2sZv.equals(other.nIGOH2sZv) && qSOem.equals(other.qSOem);
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
